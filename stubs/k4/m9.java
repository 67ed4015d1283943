// Stand-in for kotlin's ResultKt helpers: b rethrows a failure result.
package k4;

import kotlin.ResultKt;

public final class m9 {
    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
