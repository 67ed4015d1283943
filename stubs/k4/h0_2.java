// Stand-in for Camera2 pipe's log switch: f() is debug logging on.
package k4;

import android.util.Log;

public final class h0_2 {
    public static boolean f() {
        return Log.isLoggable("CXCP", Log.DEBUG);
    }
}
