// Stand-in for CameraX's immediate future: Z is already done.
package o0;

import futures.FutureCompleter;

public final class h extends FutureCompleter {
    public static final h Z = new h();

    private h() {
        set(null);
    }
}
