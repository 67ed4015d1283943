// Stand-in for CameraX's PruningProcessingQueue: e buffers items, f is the batch, a handles each batch, b is the block it runs in a scope.
package f3

import kotlinx.coroutines.CoroutineScope

class h @JvmOverloads constructor(@JvmField val a: ((Any?) -> Any?)? = null, @JvmField val b: suspend CoroutineScope.() -> Unit = {}) {
    @JvmField val e = k8.h()
    @JvmField val f = ArrayDeque<Any?>()
}
