// Stand-in for Gson's ObjectConstructor.
package v5;

public interface o_2 {
    Object f();
}
