// Stand-in for an obfuscated camera-id lookup: c.c() is the flow of camera-id lists.
package a5

import kotlinx.coroutines.flow.Flow

class f_2(@JvmField val c: Source) {
    fun interface Source {
        fun c(): Flow<Ids>
    }

    fun interface Ids {
        fun a(): List<String>
    }
}
