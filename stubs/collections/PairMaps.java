// Stand-in for kotlin's mapOf(pairs): an ordered map of the pairs' firsts to seconds.
package collections;

import common.PointF;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairMaps {
    private PairMaps() {}

    public static Map toMap(PointF... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (PointF pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
