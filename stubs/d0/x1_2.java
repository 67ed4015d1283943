// Stand-in for the CameraX state that its shutdown resets with f().
package d0;

public interface x1_2 {
    void f();
}
