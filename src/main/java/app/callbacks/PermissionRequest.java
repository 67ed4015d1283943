/*
 * Holds the context used to re-check READ_CALENDAR and the callback waiting for that status.
 */
package app.callbacks;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** A calendar permission request waiting for Android's answer; callback gets the status. */
public final class PermissionRequest {
    /**
     * Not final, so the callback can be replaced after construction.
     */
    public Object callback;
    private final Context context;

    public PermissionRequest(Context context, Object callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Reads the live grant state from the context, so this is true only while READ_CALENDAR is
     * currently granted.
     */
    public boolean currentStatus() {
        return context.checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }
}
