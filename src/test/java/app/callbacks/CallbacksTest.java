/*
 * Checks DispatchTask, TaskRunnable, ErrorReplyTask and ValueComparator by running each kind on
 * small fakes and asserting the order and shape of what gets recorded. got gathers forwarded
 * values within one test. cb's replies list collects every success and error reply. The run helper
 * executes a DispatchTask inline, so results can be asserted right after each call.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.graphics.*;
import android.hardware.camera2.*;
import androidx.lifecycle.*;
import cameracore.*;
import camerapipe.*;
import channel.*;
import coroutines.*;
import futures.*;
import java.util.*;
import java.util.concurrent.*;
import messaging.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import pipeline.*;
import scanner.*;
import scannerevents.*;
import surfaces.*;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    /**
     * JUnit creates a new instance for each test, so got starts empty every time.
     */
    List<Object> got = new ArrayList<>();
    PermissionCallback cb = new PermissionCallback();

    /**
     * Runs on the test thread, so an exception from the dispatched kind reaches the caller; guards
     * relies on this.
     */
    static void run(int k, Object a, Object b) { new DispatchTask(k, a, b).run(); }

    @Test
    public void errors() {
        // The (callback, exception) argument order gives a query_failed reply carrying the
        // message, here x.
        new ErrorReplyTask(cb, new Exception("x")).run();
        // With the exception first, its type picks the code and message. A plain Exception falls
        // back to the generic error.
        for (var e : List.of(new AlreadyStartedException(), new CameraOpenException(), new NoCameraException(), new Exception()))
            new ErrorReplyTask(e, cb).run();
        assertEquals("[[query_failed, x, null], [MOBILE_SCANNER_ALREADY_STARTED_ERROR, The scanner was already started., null], "
                + "[MOBILE_SCANNER_CAMERA_ERROR, An error occurred when opening the camera., null], [MOBILE_SCANNER_NO_CAMERA_ERROR, No "
                + "cameras available., null], [MOBILE_SCANNER_GENERIC_ERROR, An unknown error occurred., null]]", cb.replies + "");
    }

    @Test
    public void replies() {
        var out = new PermissionCallback(); var h = new BarcodeHandler();
        // out forwards to cb through delegate, and h's pendingResult is cb, so every reply lands
        // in cb.replies in call order.
        out.delegate = h.pendingResult = cb;
        // TaskRunnable kind 1 sends c, m and 0 as one reply, [c, m, 0].
        new TaskRunnable(out, "c", "m", 0, 1).run();
        run(0, cb, List.of(1)); run(8, out, 2);
        // Kind 12 wraps the list as a barcode event, {name=barcode, data=[3]}, and clears
        // pendingResult.
        run(12, h, List.of(3)); assertNull(h.pendingResult);
        // Kind 13 turns the string into a MOBILE_SCANNER_BARCODE_ERROR reply; the trailing null
        // shows pendingResult is cleared again.
        h.pendingResult = cb; run(13, h, "e");
        // Kind 14 flattens the start info into a map, where width 6 and height 4 become 6.0 and
        // 4.0 under size.
        run(14, cb, new scannerinfo.CameraStartInfo(7, 6, 4, 1, true, 9, 0, 2, 1));
        assertEquals("[[c, m, 0], [1], 2, {name=barcode, data=[3]}, [MOBILE_SCANNER_BARCODE_ERROR, e, null], {textureId=7, size={width="
                + "6.0, height=4.0}, naturalDeviceOrientation=1, handlesCropAndRotation=true, sensorOrientation=9, currentTorchState=0, "
                + "numberOfCameras=2, cameraDirection=1}]null", cb.replies + "" + h.pendingResult);
    }

    @Test
    public void forwards() {
        // Each override records a distinct value, so the expected list shows which callback was
        // reached: 2 for completed, -3 for failed, and the sequence id for aborted.
        var w = new CaptureCallbackWrapper(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult t) { got.add(2); }
            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure f) { got.add(-3); }
            public void onCaptureSequenceAborted(CameraCaptureSession s, int id) { got.add(id); }
        });
        // Kinds 2 and 3 reach completed and failed on the wrapper; run 26 below reaches aborted
        // with sequence id -1.
        for (int k : new int[] {2, 3}) new TaskRunnable(w, null, null, null, k).run();
        var i = new android.content.Intent(); var j = new android.content.Intent(); var l = new CountDownLatch(2);
        Object ev = new CameraEvent(), up = new SessionUpdate();
        // Each kind 2 call counts the latch down once and passes its intent to the messaging
        // service's Dart side. Kind 24 hands i to the message handler.
        run(26, w, null); run(2, i, l); run(2, j, l); run(24, (MessageHandler) got::add, i);
        run(3, ev, (StateObserver) got::add); run(6, up, (StateObserver) got::add);
        run(7, (SessionListener) e -> got.add(7), null); run(9, (fonts.FontCallback) got::add, Typeface.DEFAULT);
        run(20, (ContinuationHandler) e -> got.add(20), null); run(23, (consumers.StateConsumer) e -> got.add(23), null);
        run(27, (SurfaceRequestHandler) e -> got.add(27), null);
        assertEquals(List.of(2, -3, -1, i, ev, up, 7, Typeface.DEFAULT, 20, 23, 27), got);
        var dart = io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService.g0.dartSide.calls;
        // Both intents reach the Dart side in dispatch order, i then j, as the second element of
        // each recorded call.
        assertTrue(l.getCount() == 0 && dart.size() == 2 && dart.get(0).get(1) == i && dart.get(1).get(1) == j);
    }

    @Test
    public void shutsDown() throws Exception {
        var ids = new CameraIdSource(null); var job = kotlinx.coroutines.JobKt.Job(null);
        // Marks the id source as collecting with a live job, so shutdown has a job to cancel.
        ids.collecting.set(true); ids.job = job;
        // The graph session adds 1 when it is closed; got equal to [1] after two shutdowns shows
        // it closes only once.
        var pipe = new PipelineHandle(new graph.CameraGraph()); pipe.graph.session.set((graph.GraphSession) () -> got.add(1));
        var t = new android.os.HandlerThread(""); t.start();
        var ex = new GuardedExecutor(Executors.newCachedThreadPool());
        var tr = new PresenceTracker(); tr.entries.add(1); tr.count = 1;
        var rt = new CameraRuntime(new PresenceMonitor(tr, ids, kotlin.LazyKt.lazyOf(pipe)), t, ex);
        // Kind 4 runs twice on the same runtime; the join waits up to 5000 ms for the handler
        // thread to end.
        var done = new FutureCompleter(); run(4, rt, new FutureCompleter()); run(4, rt, done); t.join(5000);
        assertTrue(done.isDone() && job.isCancelled() && ex.delegate.isShutdown() && !t.isAlive() && got.equals(List.of(1)));
        // The tracker's single entry and count of 1 are expected to be cleared, leaving it
        // inactive.
        assertTrue(!tr.active && tr.count == 0 && tr.entries.isEmpty());
    }

    @Test
    public void releases() {
        // Kind 5 releases its first argument and then, if present, its second: 1, then 2 and 3.
        run(5, (Releasable) () -> got.add(1), null); run(5, (Releasable) () -> got.add(2), (Releasable) () -> got.add(3));
        // Kind 28 releases the surface, which shows up as isValid turning false.
        var s = new android.view.Surface(new SurfaceTexture(0)); run(28, s, new SurfaceTexture(0));
        var o = new RegistryOwner(); var b = new CameraKey("b");
        // Two separate CameraKey a instances map to 1 and 2, and b maps to 3. Kind 15 with a set
        // naming a removes both a entries and leaves only b.
        o.registry.entries.putAll(Map.of(new CameraKey("a"), 1, new CameraKey("a"), 2, b, 3));
        run(15, o, Set.of(new CameraKey("a")));
        assertTrue(!s.isValid() && got.equals(List.of(1, 2, 3)) && o.registry.entries.keySet().equals(Set.of(b)));
    }

    @Test
    public void streams() {
        var cur = new java.util.concurrent.atomic.AtomicReference();
        // The inner triple supplies the sender, the channel name n and the codec. A sent message
        // is recorded as n joined with the message, for example n[a].
        var owner = new kotlin.Triple(null, cur, new kotlin.Triple((MessageSender) (n, m) -> got.add(n + m), "n", new MessageCodec()));
        // Storing s in cur makes it the current stream.
        var s = new EventStream(owner); cur.set(s);
        // Kind 10 sends a success event; kind 11 sends a MOBILE_SCANNER_BARCODE_ERROR with the
        // string as its message.
        run(10, new Channel(s), "a"); run(11, new Channel(s), "e");
        // A stream other than the one held in cur sends nothing. The same is true of s once closed
        // is set.
        run(11, new Channel(new EventStream(owner)), "c");
        s.closed.set(true); run(11, new Channel(s), "d");
        assertEquals("[n[a], n[MOBILE_SCANNER_BARCODE_ERROR, e, null]]", "" + got);
    }

    @Test
    public void surfaces() {
        var owner = new SurfaceOwner(); SurfaceEntry a = new SurfaceEntry(owner), b = new SurfaceEntry(owner);
        var h = new SurfaceHandle() {}; var obs = new b0_2() {};
        // Kind 17 adds h to the owner's registry and kind 16 removes obs, leaving exactly {h}.
        owner.getRegistry().add(obs); run(17, owner, h); run(16, a, obs);
        var ps = new PendingSurfaces(); var done = ps.completer = new FutureCompleter();
        ps.pending.addAll(List.of(a, b));
        // Kind 18 drops one entry from pending. The completer finishes only when the last entry
        // goes, and is then cleared to null.
        run(18, ps, a); assertFalse(done.isDone()); run(18, ps, b);
        assertTrue(done.isDone() && ps.completer == null && owner.getRegistry().equals(Set.of(h)));
        TrackedSurface s = new TrackedSurface(), bad = new TrackedSurface();
        // With the termination future completed normally, kind 19 lowers the shared usedCount by
        // one.
        int used = TrackedSurface.usedCount.get(); s.terminationFuture.complete(null); run(19, s, "");
        assertEquals(used - 1, TrackedSurface.usedCount.get());
        bad.terminationFuture.completeExceptionally(new Exception());
        // With a failed termination future, kind 19 throws IllegalArgumentException reporting
        // closed false and use_count 0.
        var e = assertThrows(IllegalArgumentException.class, () -> run(19, bad, ""));
        assertTrue(e.getMessage().contains("closed: false, use_count: 0"));
    }

    @Test
    public void tasks() {
        new apps.AppRegistry("a");
        TaskResult ok = new TaskResult(), gone = new TaskResult(), bad = new TaskResult(), r = new TaskResult(), f = new TaskResult();
        // Kind 1 with the registered name a completes both results with the same value; a null
        // name completes exceptionally.
        run(1, "a", ok); run(1, "a", gone); run(1, null, bad);
        // Kind 25 completes with the producer's value, 25, or completes exceptionally when the
        // producer throws.
        run(25, (ResultProducer) () -> 25, r); run(25, (ResultProducer) () -> List.of().get(0), f);
        // Kind 21 marks the service's job finished, which is read through its Robolectric shadow.
        var svc = new com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService(); run(21, svc, null);
        assertTrue(ok.getNow(0) == gone.getNow(1) && bad.isCompletedExceptionally() && r.getNow(0).equals(25)
                && f.isCompletedExceptionally() && Shadows.shadowOf(svc).getIsJobFinished());
    }

    @Test
    public void guards() {
        var l = new CountDownLatch(2); Runnable fail = () -> got.add(List.of().get(0));
        // Kind 22 runs the wrapped runnable and counts the latch down. The throwing call on the
        // next line still counts down, since the latch ends at 0.
        run(22, new d0_2(0, (Runnable) () -> got.add(22)), l);
        assertThrows(RuntimeException.class, () -> run(22, new d0_2(0, fail), l));
        var g = new threading.ThreadGuard();
        // Kind 99 sets inCall to true while the runnable runs, rethrows its failure as a
        // RuntimeException, and resets inCall to null afterwards.
        assertThrows(RuntimeException.class, () -> run(99, g, (Runnable) () -> { got.add(g.inCall.get()); fail.run(); }));
        assertTrue(l.getCount() == 0 && g.inCall.get() == null && got.equals(List.of(22, true)));
    }

    @Test
    public void compares() {
        var d = ValueComparator.DEFAULT;
        // ValueComparator 0 orders by start, so 2 comes before 5. DEFAULT orders by name first, so
        // a with 9 precedes b with 1, and by number when names are equal. Kind 2 uses natural
        // order, and kind 3 puts a null first element before x.
        assertTrue(new ValueComparator(0).compare(Map.of("start", 2L), Map.of("start", 5L)) < 0
                && d.compare(new timing.ScheduledEntry("a", 9), new timing.ScheduledEntry("b", 1)) < 0
                && d.compare(new timing.ScheduledEntry("a", 3), new timing.ScheduledEntry("a", 9)) < 0
                && new ValueComparator(2).compare(3, 1) > 0
                && new ValueComparator(3).compare(new kotlin.Pair(null, 0), new kotlin.Pair("x", 0)) < 0);
    }
}
