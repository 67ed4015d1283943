// Stand-in for CameraX's capture result: focus, exposure and white-balance states.
package j0;

public interface w_2 {
    t_2 f();

    s_2 d();

    u_2 e();
}
