// Stand-in for CameraX's auto-white-balance state.
package j0;

public enum u_2 { SEARCHING, CONVERGED }
