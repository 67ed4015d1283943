// Stand-in for the camera pipe integration's CameraProperties: b is the camera's metadata.
package t;

public final class k0 {
    public final w.t_2 b;

    public k0(w.t_2 b) {
        this.b = b;
    }
}
