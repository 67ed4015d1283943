// Stand-in for an obfuscated camera library's registry key: identity-keyed, carries a camera id.
package cameracore;

public final class CameraKey {
    public final String id;

    public CameraKey(String id) {
        this.id = id;
    }
}
