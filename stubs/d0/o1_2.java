// Stand-in for CameraX's surface provider.
package d0;

public interface o1_2 {
    void c(e2 request);
}
