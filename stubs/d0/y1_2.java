// Stand-in for CameraX's forwarding image proxy: Y the frame, c0 its info.
package d0;

public class y1_2 {
    public final g1_2 Y;
    public final a1_2 c0;

    public y1_2(g1_2 Y) {
        this.Y = Y;
        this.c0 = Y.f();
    }

    public void close() {
        Y.close();
    }
}
