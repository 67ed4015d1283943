// Stand-in for camera-pipe's closing camera state: a is its error code.
package x

class x1_2(@JvmField val a: Any?) : i_2.State
