// Stand-in for camera-pipe's unopened camera state.
package x

class f2_2 : i_2.State
