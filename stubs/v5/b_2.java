// Stand-in for an obfuscated hook run when a use-case executor is of no known type; it does nothing.
package v5;

public final class b_2 {
    public static void b() {
    }
}
