// Stand-in for a completion handler (kind 5): tells each listener in a how the 3A request for control b ended.
package j8;

import java.util.List;

public final class d_2 implements x7.l_2 {
    public final List a;
    public final t.q0_2 b;

    public d_2(int kind, List a, t.q0_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object g(Object cause) {
        if (cause != null) {
            b.c((Throwable) cause);
        }
        for (Object listener : a) {
            ((x7.l_2) listener).g(cause);
        }
        return j7.n_2.a;
    }
}
