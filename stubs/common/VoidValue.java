// Stand-in for an obfuscated unit value (kotlin Unit).
package common;

public enum VoidValue {
    INSTANCE
}
