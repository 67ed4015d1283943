// Stand-in for kotlin's collectionSizeOrDefault: f is the size hint for a new list.
package k7;

import kotlin.collections.CollectionsKt;

public final class m {
    public static int f(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
