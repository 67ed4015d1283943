// Stand-in for a camera pipe graph listener: x takes a state.
package x;

public interface e_2 {
    void x(Object state);
}
