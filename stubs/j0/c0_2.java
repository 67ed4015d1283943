// Stand-in for CameraX's camera control.
package j0;

public interface c0_2 {
}
