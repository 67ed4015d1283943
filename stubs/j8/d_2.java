// Stand-in for a completion handler (kind 5): tells each listener in a how the 3A request for control b ended.
package j8;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final List a;
    public final t.q0_2 b;

    public d_2(int kind, List a, t.q0_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object cause) {
        if (cause != null) {
            b.c((Throwable) cause);
        }
        for (Object listener : a) {
            ((Function1) listener).invoke(cause);
        }
        return Unit.INSTANCE;
    }
}
