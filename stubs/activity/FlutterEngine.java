// Stand-in for the Flutter engine: the method channel to the Dart side, and the handler the Dart side's calls reach.
package activity;

import channel.PermissionCallback;
import channel.ShareListener;

public class FlutterEngine {
    public final ShareListener channel = new ShareListener();
    public MethodCallHandler handler;

    public interface MethodCallHandler {
        void onMethodCall(String method, Object arguments, PermissionCallback result);
    }
}
