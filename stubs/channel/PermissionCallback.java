// Stand-in for the Flutter method channel's reply to the Dart side: keeps each answer it gets and logs it.
package channel;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionCallback {
    public Object delegate;
    public final List<Object> replies = new ArrayList<>();

    public void success(Object result) {
        replies.add(result);
        Log.i("DartSide", "success: " + result);
    }

    public void error(String code, String message, Object details) {
        replies.add(Arrays.asList(code, message, details));
        Log.i("DartSide", "error: " + code + " " + message);
    }
}
