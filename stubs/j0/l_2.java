// Stand-in for Firebase Messaging's token fetcher: Z the installations handle, h() fetches; the static a(l_2) starts a fetch.
package j0;

public abstract class l_2 {
    public final k5.f_2 Z;

    public l_2(k5.f_2 Z) {
        this.Z = Z;
    }

    public abstract r4.j_2 h();

    public static void a(l_2 fetcher) {
        fetcher.h();
    }
}
