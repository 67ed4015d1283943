// Stand-in for the Flutter method channel to the Dart side: keeps each call it gets and logs it.
package channel;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareListener {
    public final List<List<Object>> calls = new ArrayList<>();

    public void invoke(String method, Object args, Object result) {
        calls.add(Arrays.asList(method, args, result));
        Log.i("DartSide", method + ": " + args);
    }
}
