// Stand-in for an obfuscated fetcher: the static a(l_2) starts the fetch it holds.
package j0;

public class l_2 {
    public final Runnable fetch;

    public l_2(Runnable fetch) {
        this.fetch = fetch;
    }

    public static void a(l_2 fetcher) {
        fetcher.fetch.run();
    }
}
