// Stand-in for datatransport's Logging: c the tag, a debug, b error.
package k4;

import android.util.Log;

public final class e9 {
    public static String c(String tag) {
        return "TRuntime." + tag;
    }

    public static void a(String tag, String format, Object arg) {
        String t = c(tag);
        if (Log.isLoggable(t, Log.DEBUG)) Log.d(t, String.format(format, arg));
    }

    public static void b(String tag, String message, Throwable error) {
        String t = c(tag);
        if (Log.isLoggable(t, Log.ERROR)) Log.e(t, message, error);
    }
}
