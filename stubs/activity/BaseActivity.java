// Stand-in for the Flutter host activity: on create it hands configureFlutterEngine a stand-in engine, the Dart side.
package activity;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
    public final FlutterEngine engine = new FlutterEngine();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlutterEngine(engine);
    }

    /**
     * Empty here; FlutterActivity's default registers the generated plugins.
     */
    public void configureFlutterEngine(FlutterEngine engine) {}
}
