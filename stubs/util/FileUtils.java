// Stand-in for an obfuscated library's file helpers; hands on to kotlin-stdlib.
package util;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileUtils {
    private FileUtils() {}

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
