// Stand-in for a kotlinx-coroutines Job: u is invokeOnCompletion.
package i8;

import kotlin.jvm.functions.Function1;

public interface m1_2 {
    Object u(Function1 handler);
}
