// Stand-in for the permission plugin's result listener.
package callback;

public interface PermissionCallback {
    void onResult(boolean granted);
}
