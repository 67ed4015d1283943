// Stand-in for CameraX's immediate future: Z is already done.
package o0;

import java.util.concurrent.Executor;

public final class h implements u4.a_2 {
    public static final h Z = new h();

    @Override
    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
