// Stand-in for an obfuscated pending release: a lock, b users, c released, e the resource, f the release job.
package j0;

public final class l1_2 {
    public final Object a = new Object();
    public int b;
    public boolean c;
    public final Object e;
    public Object f;

    public l1_2(Object resource) {
        e = resource;
    }
}
