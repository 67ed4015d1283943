// Stand-in for the Flutter method channel's reply to the Dart side (Flutter's MethodChannel.Result, also e6.k_2):
// keeps each answer it gets and logs it.
package channel;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionCallback implements e6.k_2 {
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

    @Override
    public void c(Object result) {
        success(result);
    }

    @Override
    public void b(String code, String message, Object details) {
        error(code, message, details);
    }
}
