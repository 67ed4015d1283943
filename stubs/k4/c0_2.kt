// Stand-in for an obfuscated future await: a suspends until the future completes (kotlinx-coroutines' await).
package k4

import kotlinx.coroutines.future.await
import java.util.concurrent.CompletableFuture

object c0_2 {
    @JvmStatic
    suspend fun a(future: CompletableFuture<*>): Any? = future.await()
}
