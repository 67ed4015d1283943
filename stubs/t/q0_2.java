// Stand-in for the camera pipe integration's 3A state control: settings under lock d, session e, listeners f, latest request g.
package t;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public class q0_2 {
    public final k0 a;
    public final Object d = new Object();
    public e1_2 e;
    public final List<Function1> f = new ArrayList<>();
    public long g;
    public int h;
    public int i = 1;
    public boolean j;
    public Integer k;
    public Integer l;
    public Throwable failure;

    public q0_2(k0 a) {
        this.a = a;
    }

    public void c(Throwable error) {
        failure = error;
    }

    // AE mode for flash mode h (0 auto, 1 on, 2 off), torch flag j and override k.
    public int d(int flashMode, boolean torch, Integer override) {
        if (override != null) {
            return override;
        }
        return torch || flashMode == 2 ? 1 : flashMode == 0 ? 2 : 3;
    }

    // A settings change asks for a new 3A request: the 3A update (CameraWorkTask kind 6) under the new id.
    public void f() {
        Ref.LongRef request = new Ref.LongRef();
        synchronized (d) {
            request.element = ++g;
        }
        i8.b0_2.u(EmptyCoroutineContext.INSTANCE, new app.camera.CameraWorkTask(null, this, request, 6));
    }
}
