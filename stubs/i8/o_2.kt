// Stand-in for kotlinx-coroutines' CompletableJob (Job()): handed on to it.
package i8

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
class o_2 : CompletableJob by Job()
