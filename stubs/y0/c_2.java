// Stand-in for a CameraDeviceSetup provider: a makes the setup for a camera id (and may throw).
package y0;

public final class c_2 {
    public final x7.l_2 a;

    public c_2(x7.l_2 a) {
        this.a = a;
    }
}
