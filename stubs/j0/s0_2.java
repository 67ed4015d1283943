// Stand-in for CameraX's CaptureConfig: c is the template type (-1 none), a() the expected frame-rate range.
package j0;

import android.util.Range;

public final class s0_2 {
    public final int c;
    private final Range<Integer> range;

    public s0_2(int c, Range<Integer> range) {
        this.c = c;
        this.range = range;
    }

    public Range<Integer> a() {
        return range;
    }
}
