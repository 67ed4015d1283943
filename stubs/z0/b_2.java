// Stand-in for CameraX's camera: q() its control.
package z0;

public interface b_2 {
    j0.c0_2 q();
}
