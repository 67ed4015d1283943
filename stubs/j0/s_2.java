// Stand-in for CameraX's auto-exposure state.
package j0;

public enum s_2 { SEARCHING, CONVERGED }
