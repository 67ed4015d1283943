// Stand-in for CameraX's image reader: the latest frame, or null when none is ready.
package j0;

public interface h1_2 {
    d0.g1_2 acquireLatestImage();
}
