// Stand-in for a function handed in by the caller.
package h5;

public interface j_2 {
    Object g(Object value);
}
