// Stand-in for CameraX's DeferrableSurface.
package j0;

public class x0_2 {
}
