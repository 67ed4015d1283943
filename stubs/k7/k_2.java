// Stand-in for kotlin's CollectionsKt: w is toList (a copy).
package k7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static List w(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
