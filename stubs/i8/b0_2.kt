// Stand-in for obfuscated kotlinx-coroutines helpers: u runs a suspend block to its end, c launches, d cancels, o joins all.
package i8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object b0_2 {
    @JvmStatic
    fun u(context: CoroutineContext, block: x7.p_2): Any? = runBlocking(context) { block.e(this, null) }

    @JvmStatic
    fun c(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
          block: suspend CoroutineScope.() -> Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block() }

    @JvmStatic
    fun d(job: Job) = job.cancel()

    @JvmStatic
    suspend fun o(jobs: Collection<Any?>) = jobs.map { it as Job }.joinAll()
}
