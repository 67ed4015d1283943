// Stand-in for Firebase's persisted installation: C() the file caching the id.
package k5;

import java.io.File;

public final class d_2 {
    private final File file;

    public d_2(File file) {
        this.file = file;
    }

    public File C() {
        return file;
    }
}
