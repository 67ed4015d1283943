// Stand-in for an obfuscated processing queue: b is the block it runs in a scope.
package f3

import kotlinx.coroutines.CoroutineScope

class h(@JvmField val b: suspend CoroutineScope.() -> Unit)
