// Stand-in for the camera pipe's 3A request kind: b is the plain update.
package t;

public final class c1_2 {
    public static final c1_2 b = new c1_2();
}
