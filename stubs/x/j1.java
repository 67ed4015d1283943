// Stand-in for the camera pipe's camera error listener: a(code, camera id, whether the camera is disconnected).
package x;

public interface j1 {
    void a(int code, String cameraId, boolean disconnected);
}
