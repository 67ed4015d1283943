// Stand-in for an obfuscated library's string helpers; hands on to kotlin-stdlib.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(String s) {
        return StringsKt.isBlank(s);
    }
}
