// Stand-in for camera-pipe's closed camera state: i is its error code.
package x

class w1_2(@JvmField val i: Any?) : i_2.State
