// Stand-in for a camera pipe part that o() shuts down.
package x;

public interface o2_2 {
    void o();
}
