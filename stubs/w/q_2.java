// Stand-in for the camera pipe's CameraId: b formats an id for logs.
package w;

public final class q_2 {
    public static String b(String id) {
        return "CameraId(" + id + ")";
    }
}
