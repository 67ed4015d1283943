// Stand-in for CameraX's auto-focus state.
package j0;

public enum t_2 { SCANNING, PASSIVE_FOCUSED, LOCKED_FOCUSED }
