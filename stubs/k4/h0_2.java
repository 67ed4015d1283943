// Stand-in for camera-pipe's Log: whether debug (e, f) and warning (i) messages are logged.
package k4;

import android.util.Log;

public final class h0_2 {
    public static boolean e(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean f() {
        return Log.isLoggable("CXCP", Log.DEBUG);
    }

    public static boolean i() {
        return Log.isLoggable("CXCP", Log.WARN);
    }
}
