// Stand-in for CameraX's capture-result image info: a the capture result, b the rotation.
package p0;

public final class b_2 implements d0.a1_2 {
    public final j0.w_2 a;
    public final int b;

    public b_2(j0.w_2 a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int d() {
        return b;
    }
}
