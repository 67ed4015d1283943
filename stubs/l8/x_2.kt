// Stand-in for an obfuscated flow collector: kind 3 keeps each update as the camera's latest (w0_2.i0).
package l8

import kotlinx.coroutines.flow.FlowCollector

class x_2(private val kind: Int, private val captured: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (captured as x.w0_2).i0 = value
    }
}
