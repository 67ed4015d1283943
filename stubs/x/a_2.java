// Stand-in for camera-pipe's camera session: a its camera, d.b() finishes it.
package x;

public final class a_2 {
    public final i_2 a;
    public final Finish d;

    public a_2(i_2 a, Finish d) {
        this.a = a;
        this.d = d;
    }

    public interface Finish {
        void b();
    }
}
