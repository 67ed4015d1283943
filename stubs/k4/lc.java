// Stand-in for androidx DataStore's preferencesDataStore delegate: one store per name per app, in files/datastore/<name>.preferences_pb.
package k4;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class lc {
    private static final Map<Context, Map<String, s1.h>> STORES = new WeakHashMap<>();
    public final String name;
    private final r.n_2 corruptionHandler;

    private lc(String name, r.n_2 corruptionHandler) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
    }

    /**
     * This stub ignores produceMigrations, so no migration ever runs; DataStore runs the produced
     * migrations before the first read.
     */
    public static lc a(String name, r.n_2 corruptionHandler, Function1 produceMigrations, int mask) {
        return new lc(name, corruptionHandler);
    }

    public s1.h a(Context context, KProperty property) {
        Context app = context.getApplicationContext();
        synchronized (STORES) {
            return STORES.computeIfAbsent(app, c -> new HashMap<>()).computeIfAbsent(name,
                    n -> new s1.h(new File(app.getFilesDir(), "datastore/" + n + ".preferences_pb"), corruptionHandler));
        }
    }
}
