// Stand-in for kotlin's Function2 (e is invoke); suspend lambdas take their continuation as b.
package x7;

public interface p_2 {
    Object e(Object a, Object b);
}
