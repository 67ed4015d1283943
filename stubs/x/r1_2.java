// Stand-in for a camera pipe graph state listener: x takes a state.
package x;

public interface r1_2 {
    void x(Object state);
}
