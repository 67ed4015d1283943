// Stand-in for an obfuscated camera library's capture-session update value.
package cameracore;

public final class SessionUpdate {
}
