// Stand-in for androidx.lifecycle's obfuscated Observer: a live-data observer kept in a registry.
package androidx.lifecycle;

public interface b0_2 {
}
