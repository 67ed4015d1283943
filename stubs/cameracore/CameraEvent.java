// Stand-in for an obfuscated camera library's camera event value.
package cameracore;

public final class CameraEvent {
}
