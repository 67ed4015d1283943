// Stand-in for an obfuscated camera library's a capture-session update value.
package cameracore;

public final class SessionUpdate {
}
