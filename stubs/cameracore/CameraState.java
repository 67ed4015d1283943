// Stand-in for an obfuscated camera library's a camera state value.
package cameracore;

public final class CameraState {
}
