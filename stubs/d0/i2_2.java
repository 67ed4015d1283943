// Stand-in for CameraX's UseCase: o_3 is its attached session config.
package d0;

public class i2_2 {
    public j0.d2_2 o_3;
}
