// Stand-in for CameraX's AsyncFunction: turns a value into a future.
package o0;

public interface a_2 {
    u4.a_2 apply(Object value);
}
