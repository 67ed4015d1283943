// Stand-in for kotlin's MapsKt: c is mapOf(pairs), keeping their order.
package k7;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class v_2 {
    public static Map c(j7.g_2... pairs) {
        Map map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (j7.g_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
