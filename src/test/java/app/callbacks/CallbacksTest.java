package app.callbacks;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.*;
import android.hardware.camera2.*;
import android.os.HandlerThread;
import android.view.Surface;
import androidx.lifecycle.*;
import cameracore.*;
import camerapipe.*;
import channel.PermissionCallback;
import coroutines.*;
import futures.FutureCompleter;
import graph.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import messaging.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import pipeline.*;
import scanner.*;
import scannerevents.*;
import surfaces.*;
import tasks.TaskResult;
import timing.ScheduledEntry;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    final List<Object> got = new ArrayList<>();
    final PermissionCallback cb = new PermissionCallback();

    static void run(int kind, Object a, Object b) {
        new DispatchTask(kind, a, b).run();
    }

    @Test
    public void errorReplyCodesAndMessages() {
        new ErrorReplyTask(cb, new Exception("disk full")).run();
        for (Exception e : new Exception[] {new AlreadyStartedException(), new CameraOpenException(), new NoCameraException(), new Exception()}) {
            new ErrorReplyTask(e, cb).run();
        }
        assertEquals("[[query_failed, disk full, null], [MOBILE_SCANNER_ALREADY_STARTED_ERROR, The scanner was already started., null], "
                + "[MOBILE_SCANNER_CAMERA_ERROR, An error occurred when opening the camera., null], [MOBILE_SCANNER_NO_CAMERA_ERROR, No "
                + "cameras available., null], [MOBILE_SCANNER_GENERIC_ERROR, An unknown error occurred., null]]", cb.replies.toString());
    }

    @Test
    public void captureOutcomes() {
        CaptureCallbackWrapper w = new CaptureCallbackWrapper(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult t) { got.add(2); }
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure f) { got.add(3); }
            public void onCaptureSequenceAborted(CameraCaptureSession s, int id) { got.add(id); }
        });
        for (int kind : new int[] {2, 3, 9}) {
            new TaskRunnable(w, null, null, null, kind).run();
        }
        run(26, w, null);
        assertEquals(List.of(2, 3, 3, -1), got);
    }

    @Test
    public void replies() {
        PermissionCallback outer = new PermissionCallback();
        BarcodeHandler h = new BarcodeHandler();
        outer.delegate = h.pendingResult = cb;
        new TaskRunnable(outer, "code", "msg", 0, 1).run();
        run(0, cb, List.of(1));
        run(8, outer, 2);
        run(12, h, List.of(3));
        run(13, h, "dropped");
        h.pendingResult = cb;
        run(13, h, "e");
        run(14, cb, new scannerinfo.CameraStartInfo(7, 6, 4, 1, true, 9, 0, 2, 1));
        assertEquals("[[code, msg, 0], [1], 2, {name=barcode, data=[3]}, [MOBILE_SCANNER_BARCODE_ERROR, e, null], {textureId=7, size={width="
                + "6.0, height=4.0}, naturalDeviceOrientation=1, handlesCropAndRotation=true, sensorOrientation=9, currentTorchState=0, "
                + "numberOfCameras=2, cameraDirection=1}]null", cb.replies + "" + h.pendingResult);
    }

    @Test
    public void deletesApp() {
        new apps.AppRegistry("a");
        TaskResult ok = new TaskResult(), gone = new TaskResult(), bad = new TaskResult();
        run(1, "a", ok);
        run(1, "a", gone);
        run(1, null, bad);
        assertTrue(ok.isDone() && gone.isDone() && !gone.isCompletedExceptionally() && bad.isCompletedExceptionally());
    }

    @Test
    public void handsOn() {
        Intent i = new Intent();
        CountDownLatch l = new CountDownLatch(1);
        io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService.g0 = (in, latch) -> got.add(latch);
        run(2, i, l);
        run(24, (MessageHandler) got::add, i);
        StateObserver obs = new StateObserver() {
            public void onUpdate(CameraEvent e) { got.add(3); }
            public void onUpdate(SessionUpdate u) { got.add(6); }
        };
        run(3, new CameraEvent(), obs);
        run(6, new SessionUpdate(), obs);
        run(7, (SessionListener) e -> got.add(7), null);
        run(9, (fonts.FontCallback) got::add, Typeface.DEFAULT);
        run(20, (ContinuationHandler) e -> got.add(20), null);
        run(23, (consumers.StateConsumer) e -> got.add(23), null);
        run(27, (SurfaceRequestHandler) e -> got.add(27), null);
        assertEquals(List.of(l, i, 3, 6, 7, Typeface.DEFAULT, 20, 23, 27), got);
    }

    @Test
    public void shutsDownOnce() throws Exception {
        CameraIdSource ids = new CameraIdSource();
        ids.collecting.set(true);
        kotlinx.coroutines.Job job = kotlinx.coroutines.JobKt.Job(null);
        ids.job = new CollectionJob(job);
        PipelineHandle pipe = new PipelineHandle(new CameraGraph());
        pipe.graph.session.set((GraphSession) () -> got.add(1));
        HandlerThread t = new HandlerThread("");
        t.start();
        GuardedExecutor ex = new GuardedExecutor(Executors.newSingleThreadExecutor());
        CameraRuntime rt = new CameraRuntime(new PresenceMonitor(new PresenceTracker(), ids, kotlin.LazyKt.lazyOf(pipe)), t, ex);
        FutureCompleter done = new FutureCompleter();
        run(4, rt, new FutureCompleter());
        run(4, rt, done);
        t.join(5000);
        assertTrue(done.isDone() && job.isCancelled() && ex.delegate.isShutdown() && !t.isAlive() && got.equals(List.of(1)));
    }

    @Test
    public void releases() {
        run(5, (Releasable) () -> got.add(1), null);
        run(5, (Releasable) () -> got.add(2), (Releasable) () -> got.add(3));
        Surface s = new Surface(new SurfaceTexture(0));
        run(28, s, new SurfaceTexture(0));
        assertTrue(!s.isValid() && got.equals(List.of(1, 2, 3)));
    }

    @Test
    public void streamReportsOnlyWhenCurrentAndOpen() {
        AtomicReference cur = new AtomicReference();
        MessageCodec codec = new MessageCodec() {
            public Object encodeSuccess(Object v) { return v; }
            public Object encodeError(String code, String message, Object details) { return code + message; }
        };
        ValueTriple owner = new ValueTriple(null, cur, new ValueTriple((MessageSender) (n, m) -> got.add(m), "", codec));
        EventStream s = new EventStream(owner);
        cur.set(s);
        run(10, new Channel(s), "a");
        run(10, new Channel(null), "b");
        run(11, new Channel(s), ":e");
        run(11, new Channel(new EventStream(owner)), "c");
        s.closed.set(true);
        run(11, new Channel(s), "d");
        assertEquals(List.of("a", "MOBILE_SCANNER_BARCODE_ERROR:e"), got);
    }

    @Test
    public void removesMatchingKeys() {
        RegistryOwner o = new RegistryOwner();
        CameraKey b = new CameraKey("b");
        o.registry.entries.putAll(Map.of(new CameraKey("a"), 1, new CameraKey("a"), 2, b, 3));
        run(15, o, Set.of(new CameraKey("a")));
        assertEquals(Set.of(b), o.registry.entries.keySet());
    }

    @Test
    public void tracksSurfaces() {
        SurfaceOwner owner = new SurfaceOwner();
        SurfaceEntry a = new SurfaceEntry(owner), b = new SurfaceEntry(owner);
        SurfaceHandle h = new SurfaceHandle() {};
        b0_2 obs = new b0_2() {};
        owner.getRegistry().add(obs);
        run(17, owner, h);
        run(16, a, obs);
        PendingSurfaces ps = new PendingSurfaces();
        FutureCompleter done = ps.completer = new FutureCompleter();
        ps.pending.addAll(List.of(a, b));
        run(18, ps, a);
        assertFalse(done.isDone());
        run(18, ps, b);
        assertTrue(done.isDone() && ps.completer == null && List.copyOf(owner.getRegistry()).equals(List.of(h)));
    }

    @Test
    public void countsTermination() {
        TrackedSurface s = new TrackedSurface(), bad = new TrackedSurface();
        int used = TrackedSurface.usedCount.get();
        s.terminationFuture.complete(null);
        run(19, s, "");
        assertEquals(used - 1, TrackedSurface.usedCount.get());
        bad.terminationFuture.completeExceptionally(new Exception());
        Exception e = assertThrows(IllegalArgumentException.class, () -> run(19, bad, ""));
        assertTrue(e.getMessage().contains("[closed: false, use_count: 0]"));
    }

    @Test
    public void finishesRunsAndGuards() {
        var svc = Robolectric.setupService(com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService.class);
        run(21, svc, null);
        CountDownLatch l = new CountDownLatch(2);
        Runnable fail = () -> got.add(List.of().get(0));
        run(22, new d0_2(0, (Runnable) () -> got.add(22)), l);
        assertThrows(RuntimeException.class, () -> run(22, new d0_2(0, fail), l));
        TaskResult r = new TaskResult(), f = new TaskResult();
        run(25, (ResultProducer) () -> 25, r);
        run(25, (ResultProducer) () -> List.of().get(0), f);
        threading.ThreadGuard g = new threading.ThreadGuard();
        assertThrows(RuntimeException.class, () -> run(99, g, (Runnable) () -> got.add(g.inCall.get() + "" + List.of().get(0))));
        assertTrue(Shadows.shadowOf(svc).getIsJobFinished() && l.getCount() == 0 && f.isCompletedExceptionally());
        assertEquals(Arrays.asList(22, 25, null), Arrays.asList(got.get(0), r.join(), g.inCall.get()));
    }

    @Test
    public void comparatorOrders() {
        ValueComparator d = ValueComparator.DEFAULT;
        assertTrue(new ValueComparator(0).compare(Map.of("start", 2L), Map.of("start", 5L)) < 0
                && d.compare(new ScheduledEntry("a", 9), new ScheduledEntry("b", 1)) < 0
                && d.compare(new ScheduledEntry("a", 3), new ScheduledEntry("a", 9)) < 0
                && new ValueComparator(2).compare(3, 1) > 0
                && new ValueComparator(3).compare(new common.PointF(null, 0), new common.PointF("x", 0)) < 0);
    }
}
