// Stand-in for CameraX's Logger; hands on to android.util.Log.
package util;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
