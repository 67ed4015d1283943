// Stand-in for Firebase's named app instances: each one is kept under its name until deleted.
package apps;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppRegistry {
    private static final Map<String, AppRegistry> INSTANCES = new ConcurrentHashMap<>();
    private final String name;

    public AppRegistry(String name) {
        this.name = name;
        // A taken name is silently replaced here; FirebaseApp.initializeApp throws instead.
        INSTANCES.put(name, this);
    }

    public static AppRegistry get(String name) {
        AppRegistry app = INSTANCES.get(name);
        if (app == null) {
            throw new IllegalStateException("App " + name + " doesn't exist.");
        }
        return app;
    }

    public void delete() {
        INSTANCES.remove(name, this);
    }
}
