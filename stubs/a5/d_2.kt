// Stand-in for an obfuscated suspend block: kind 13 waits for a camera backend's work to end, 16 runs a queue's block.
package a5

import kotlinx.coroutines.CoroutineScope

class d_2(private val captured: Any?, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    constructor(captured: Any?, completion: Any?, kind: Int, flag: Boolean) : this(captured, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        13 -> (captured as x.h0_2).b.e.join()
        else -> (captured as f3.h).b(scope)
    }
}
