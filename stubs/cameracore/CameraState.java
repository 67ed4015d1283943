// Stand-in for an obfuscated camera library's camera state value.
package cameracore;

public final class CameraState {
}
