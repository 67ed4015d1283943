// Stand-in for CameraX's SessionConfig.ValidatingBuilder: a adds a config (ranges combined), c whether they agree, b builds;
// the range starts unspecified, 0 to 0.
package j0;

import android.util.Range;

public final class c2_2 {
    private static final Range<Integer> UNSPECIFIED = new Range<>(0, 0);
    private int template = -1;
    private Range<Integer> range = UNSPECIFIED;
    private boolean added;
    private boolean valid = true;

    public void a(d2_2 config) {
        s0_2 capture = config.g;
        if (capture.c != -1) {
            valid &= template == -1 || template == capture.c;
            template = capture.c;
        }
        Range<Integer> next = capture.a();
        // Two different specified ranges are merged by extend here, while CameraX's builder marks
        // the result invalid.
        range = next == null || next.equals(UNSPECIFIED) ? range : range.equals(UNSPECIFIED) ? next : range.extend(next);
        added = true;
    }

    public d2_2 b() {
        return new d2_2(new s0_2(template, range));
    }

    public boolean c() {
        return added && valid;
    }
}
