// Stand-in for androidx DataStore's preferencesDataStore delegate: one store per name per app, kept for the process.
package k4;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class lc {
    private static final Map<Context, Map<String, s1.h>> STORES = new WeakHashMap<>();
    public final String name;

    private lc(String name) {
        this.name = name;
    }

    public static lc a(String name, r.n_2 corruptionHandler, x7.l_2 produceMigrations, int mask) {
        return new lc(name);
    }

    public s1.h a(Context context, e8.b_2 property) {
        synchronized (STORES) {
            return STORES.computeIfAbsent(context.getApplicationContext(), app -> new HashMap<>())
                    .computeIfAbsent(name, n -> new s1.h());
        }
    }
}
