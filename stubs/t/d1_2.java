// Stand-in for the camera pipe's 3A lock behaviour.
package t;

public enum d1_2 {
    DEFAULT
}
