// Stand-in for an obfuscated camera library's capture-session event value.
package cameracore;

public final class SessionEvent {
}
