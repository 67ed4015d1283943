// Stand-in for an obfuscated releasable resource: a() releases it.
package o;

public interface i0_2 {
    void a();
}
