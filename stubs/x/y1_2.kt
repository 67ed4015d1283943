// Stand-in for camera-pipe's open camera state.
package x

class y1_2 : i_2.State
