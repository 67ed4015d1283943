/*
 * Checks that tag-3 shutdown of a CameraRuntime waits for pending camera releases. Calls made
 * while a release is outstanding share one future and stay incomplete until the release finishes;
 * then the monitor is stopped. A later call with nothing pending completes at once.
 */
package app.callbacks2;

import static org.junit.Assert.*;

import cameracore.CameraRuntime;
import camerapipe.*;
import futures.FutureCompleter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackShutdownTest {
    @Test
    public void shutdownReleasesCamerasThenRuntime() {
        PresenceMonitor monitor = new PresenceMonitor(new PresenceTracker(), new CameraIdSource(null), kotlin.LazyKt.lazy(() -> 0));
        // Runnable::run as the executor makes every posted step run inline, so each assertion can
        // follow its call directly.
        CameraRuntime rt = new CameraRuntime(monitor, null, Runnable::run);
        rt.n = () -> {};
        d0.u1_2 o = new d0.u1_2(new android.view.OrientationEventListener(RuntimeEnvironment.getApplication()) {
            public void onOrientationChanged(int x) {}
        });
        rt.o = new d0.w1_2(() -> o);
        // Forces the lazy so the orientation holder exists before shutdown; its d reads -1
        // afterwards.
        rt.o.getValue();
        FutureCompleter released = new FutureCompleter(), first = new FutureCompleter(), second = new FutureCompleter();
        // The test completes this release future by hand, which holds shutdown open until then.
        rt.a.b.put(0, new surfaces.SurfaceEntry(null) { public com.google.common.util.concurrent.ListenableFuture release() { return released; } });
        new TaggedCallback(3, rt).u(first);
        var shared = rt.a.future;
        new TaggedCallback(3, rt).u(second);
        // The entry map is emptied at once, and the second call reuses the first call's future
        // instead of making a new one.
        assertTrue(o.d == -1 && rt.a.b.isEmpty() && shared == rt.a.future && !first.isDone() && !second.isDone());
        // Completing the release finishes both waiting completers and leaves nothing pending.
        released.set(null);
        assertTrue(first.isDone() && second.isDone() && monitor.stopped.get() && rt.a.pending.isEmpty());
        FutureCompleter idle = new FutureCompleter();
        new TaggedCallback(3, rt).u(idle);
        assertTrue(idle.isDone());
    }
}
