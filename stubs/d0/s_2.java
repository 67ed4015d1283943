// Stand-in for CameraX's CameraIdentifier: a is the camera id.
package d0;

public final class s_2 {
    public final String a;

    public s_2(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "CameraIdentifier{" + a + "}";
    }
}
