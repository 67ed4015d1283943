// Stand-in for a camera pipe completion that a(value) finishes.
package x;

public interface a4_2 {
    void a(Object value);
}
