// Stand-in for camera-pipe's virtual camera: u its state flow, a() disconnects it.
package x

import kotlinx.coroutines.flow.Flow

interface i_2 {
    val u: Flow<State>

    fun a()

    sealed interface State
}
