// Stand-in for kotlin's Pair: a is first, b is second.
package j7;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
