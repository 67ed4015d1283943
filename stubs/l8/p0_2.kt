// Stand-in for an obfuscated camera-state predicate: kind 2 a closed camera, 4 any camera past unopened.
package l8

class p0_2(arity: Int, completion: Any?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean =
        if (kind == 2) state is x.w1_2 else state !is x.f2_2
}
