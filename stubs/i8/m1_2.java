// Stand-in for kotlinx's JobSupport: a job whose completion handlers hand on to a kotlinx CompletableDeferred.
package i8;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class m1_2 implements e0_2 {
    public final CompletableDeferred<Object> a = CompletableDeferredKt.CompletableDeferred((Job) null);

    public Object u(x7.l_2 handler) {
        return a.invokeOnCompletion(cause -> {
            handler.g(cause);
            return Unit.INSTANCE;
        });
    }
}
