// Stand-in for kotlin's Function1 (g is invoke).
package x7;

public interface l_2 {
    Object g(Object a);
}
