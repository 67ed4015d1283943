// Stand-in for kotlinx's ChannelResult: a is getOrThrow.
package k8;

public final class o_2 {
    public static Object a(Object result) {
        if (result instanceof n_2) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result");
        }
        return result;
    }
}
