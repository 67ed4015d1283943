// Stand-in for CameraX's ImageInfo: d() the rotation in degrees.
package d0;

public interface a1_2 {
    int d();
}
