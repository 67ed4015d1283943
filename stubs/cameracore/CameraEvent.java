// Stand-in for an obfuscated camera library's a camera event value.
package cameracore;

public final class CameraEvent {
}
