// Stand-in for an obfuscated library's number helpers; hands on to kotlin-stdlib.
package util;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {}

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
