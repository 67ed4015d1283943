// Stand-in for kotlinx's JobSupport: a job whose completion handlers hand on to a kotlinx CompletableDeferred.
package i8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class m1_2 implements e0_2 {
    public final CompletableDeferred<Object> a = CompletableDeferredKt.CompletableDeferred((Job) null);

    public Object u(Function1 handler) {
        return a.invokeOnCompletion(cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        });
    }
}
