// Stand-in for an obfuscated camera library's releasable resource.
package cameracore;

public interface Releasable {
    void release();
}
