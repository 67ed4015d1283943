// Stand-in for an obfuscated camera task holder: h is its job.
package x;

import kotlinx.coroutines.Job;

public final class e2 {
    public final Job h;

    public e2(Job h) {
        this.h = h;
    }
}
