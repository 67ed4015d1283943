// Stand-in for the scanner's detection speed policy.
package i6;

public enum c_2 { NORMAL, UNRESTRICTED }
