// Stand-in for kotlinx's BuildersKt: u runs a suspend block to its end (runBlocking).
package i8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class b0_2 {
    public static Object u(CoroutineContext context, x7.p_2 block) {
        try {
            return BuildersKt.runBlocking(context, (scope, cont) -> block.e((x_2) scope::getCoroutineContext, null));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
