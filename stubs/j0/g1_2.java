// Stand-in for CameraX's image-available listener of an image reader.
package j0;

public interface g1_2 {
    void d(h1_2 reader);
}
