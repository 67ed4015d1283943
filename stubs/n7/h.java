// Stand-in for kotlin's EmptyCoroutineContext: X is the empty context.
package n7;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class h {
    public static final CoroutineContext X = EmptyCoroutineContext.INSTANCE;
}
