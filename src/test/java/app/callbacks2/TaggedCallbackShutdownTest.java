package app.callbacks2;

import static org.junit.Assert.*;

import android.view.OrientationEventListener;

import camerapipe.*;
import cameracore.CameraRuntime;
import futures.FutureCompleter;
import kotlin.LazyKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import surfaces.SurfaceEntry;

@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackShutdownTest {
    @Test
    public void shutdownReleasesCamerasThenRuntime() {
        PresenceMonitor monitor = new PresenceMonitor(new PresenceTracker(), new CameraIdSource(), LazyKt.lazy(() -> null));
        CameraRuntime rt = new CameraRuntime(monitor, null, k4.oa.a());
        int[] resets = {0};
        rt.n = () -> resets[0]++;
        d0.u1_2 orientation = new d0.u1_2(new OrientationEventListener(RuntimeEnvironment.getApplication()) {
            public void onOrientationChanged(int o) {}
        });
        orientation.d = 90;
        rt.o = new d0.w1_2(() -> orientation);
        rt.o.getValue();
        FutureCompleter released = new FutureCompleter();
        SurfaceEntry camera = new SurfaceEntry(null) {
            public u4.a_2 release() { return released; }
        };
        rt.a.b.put("0", camera);
        FutureCompleter first = new FutureCompleter(), second = new FutureCompleter(), third = new FutureCompleter();
        assertEquals("CameraX shutdownInternal", new TaggedCallback(3, rt).u(first));
        assertEquals(-1, orientation.d);
        assertTrue(rt.a.b.isEmpty() && rt.a.pending.contains(camera));
        u4.a_2 shared = rt.a.future;
        new TaggedCallback(3, rt).u(second);
        assertSame(shared, rt.a.future);
        assertFalse(first.isDone() || second.isDone());
        released.set(null);
        assertTrue(first.isDone() && second.isDone() && monitor.stopped.get());
        assertTrue(rt.a.pending.isEmpty());
        new TaggedCallback(3, rt).u(third);
        assertTrue(third.isDone());
        assertEquals(3, resets[0]);
    }
}
