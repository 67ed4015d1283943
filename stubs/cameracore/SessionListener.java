// Stand-in for an obfuscated camera library's capture-session listener.
package cameracore;

public interface SessionListener {
    void onEvent(SessionEvent event);
}
