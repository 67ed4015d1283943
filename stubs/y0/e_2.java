// Stand-in for the CameraDeviceSetup providers: a primary (platform), b secondary; either may be null.
package y0;

public final class e_2 {
    public final c_2 a;
    public final c_2 b;

    public e_2(c_2 a, c_2 b) {
        this.a = a;
        this.b = b;
    }
}
