// Stand-in for CameraX's internal camera control: g sets the zoom ratio.
package j0;

public interface b_2 extends c0_2 {
    void g(float ratio);
}
