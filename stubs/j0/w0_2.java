// Stand-in for CameraX's report of a failed surface: X is the surface.
package j0;

public final class w0_2 {
    public final x0_2 X;

    public w0_2(x0_2 X) {
        this.X = X;
    }
}
