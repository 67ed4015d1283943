// Stand-in for androidx DataStore's MutablePreferences: a map of keys to values, frozen once the store keeps it.
package w1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public final Map<d_2, Object> a;
    /**
     * Nothing in this stub sets frozen, while DataStore's MutablePreferences is frozen through its
     * own freeze call.
     */
    public boolean frozen;

    public b_2(Map<d_2, Object> values) {
        this.a = new LinkedHashMap<>(values);
    }

    public Map<d_2, Object> a() {
        return Collections.unmodifiableMap(a);
    }

    public void b() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void d(d_2 key) {
        b();
        a.remove(key);
    }

    public void e(d_2 key, Long value) {
        b();
        a.put(key, value);
    }

    public void f(d_2 key, String value) {
        b();
        a.put(key, value);
    }
}
