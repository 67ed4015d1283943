/*
 * Checks TaggedCallback tags against fakes, recording results in out. The test class serves as the
 * j0.w_2 state source, with af changed between frames to vary the reported focus state. Fake
 * stands in for image, reader, scanner and texture producer at once, and counts its closes. Every
 * Fake.process call returns the shared scan task, so a scan result appears only after the test
 * completes scan.
 */
package app.callbacks2;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.media.Image;
import android.util.Size;
import android.view.Surface;
import app.callbacks.ShareIntentHelper;
import com.google.mlkit.vision.common.InputImage;
import futures.FutureCompleter;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackTest implements j0.w_2 {
    final List<Object> out = new ArrayList<>();
    final r4.r_2 scan = new r4.r_2();
    j0.t_2 af;

    public j0.t_2 f() { return af; }
    public j0.s_2 d() { return j0.s_2.CONVERGED; }
    public j0.u_2 e() { return j0.u_2.CONVERGED; }

    static TaggedCallback cb(int tag, Object target) {
        return new TaggedCallback(tag, target);
    }

    /**
     * Builds an already settled task: a value with a null exception means success, and null with
     * an exception means failure.
     */
    static r4.r_2 task(Object value, Exception e) {
        var t = new r4.r_2();
        t.b(value, e);
        return t;
    }

    // Frame, reader, scanner and texture producer in one.
    class Fake extends Image implements d0.g1_2, j0.h1_2, h6.s_2,
            com.google.mlkit.vision.barcode.BarcodeScanner, io.flutter.view.TextureRegistry.SurfaceProducer {
        int closes;
        public void close() { closes++; }
        public Image q() { return this; }
        public d0.g1_2 acquireLatestImage() { return this; }
        /**
         * Reports rotation 90, the value process later records from the InputImage.
         */
        public d0.a1_2 f() { return new p0.b_2(TaggedCallbackTest.this, 90); }
        public void a(Object v) { out.add(v); }
        public void g(String v) { out.add(v); }
        public r4.j_2 process(InputImage i) { out.add(i.rotation); return scan; }
        public void setCallback(Callback c) {}
        public void setSize(int w, int h) { out.add(new Size(w, h)); }
        public Surface getSurface() { return new Surface(new SurfaceTexture(0)); }
        public int getWidth() { return 4; }
        public int getHeight() { return 4; }
        public int getFormat() { return 0; }
        public int getTransform() { return 0; }
        public int getScalingMode() { return 0; }
        public long getTimestamp() { return 0; }
        public Plane[] getPlanes() {
            return new Plane[] {new Plane() {
                public int getRowStride() { return 4; }
                public int getPixelStride() { return 1; }
                public java.nio.ByteBuffer getBuffer() { return java.nio.ByteBuffer.allocate(16); }
            }};
        }
    }

    @Test
    public void forwardersKeyReplyZoomAndBuilds() throws Exception {
        // Tag 0 forwards each call to its target. The expected start of out is x, then a! from the
        // TaggedFunction, then null, then z, which create returns as the target.
        cb(0, (h6.i_2) out::add).a("x");
        kotlin.jvm.functions.Function1<Object, Object> bang = v -> v + "!";
        out.add(((FutureCompleter) cb(0, new app.camera.task.TaggedFunction(1, bang)).apply("a")).get());
        out.add(cb(0, (h5.j_2) v -> null).apply_2(1));
        out.add(cb(0, "z").create(null));
        var key = cb(0, cb(0, (h6.w_2) out::add));
        // Only a JSON boolean true under handled counts; the integer 1 and a null object both give
        // false.
        key.e(new JSONObject("{\"handled\":true}")); key.e(new JSONObject("{\"handled\":1}")); key.e(null);
        var s = new h6.q_2();
        var zoom = cb(0, new h6.v_2(s));
        // Before s.i is set, setZoom reports false. Once s.i records values, setZoom passes 3f
        // through and reports true.
        out.add(zoom.setZoom(2f));
        s.i = () -> (j0.b_2) out::add;
        out.add(zoom.setZoom(3f));
        // Tag 23 invokes the given constructor, producing an empty ArrayList equal to List.of().
        // Class.class cannot be built this way, and the attempt throws RuntimeException.
        out.add(cb(23, ArrayList.class.getConstructor()).construct());
        out.add(cb(0, Size.class).construct().getClass());
        assertEquals(Arrays.asList("x", "a!", null, "z", true, false, false, false, 3f, true, List.of(), Size.class), out);
        assertThrows(RuntimeException.class, () -> cb(0, Class.class).construct());
    }

    @Test
    public void storeJobs() {
        long[] now = {1};
        // The store's clock reads now[0], so setting it to 42 before the job fixes the timestamp
        // the job stores.
        var store = new m3.f_2(RuntimeEnvironment.getApplication(), null, () -> now[0]);
        store.a().execSQL("INSERT INTO log_event_dropped VALUES ('s', 1, 3)");
        store.a().execSQL("INSERT INTO events (payload) VALUES ('p1'), ('p2')");
        now[0] = 42;
        // Tag 15 empties log_event_dropped and records the clock as last_metrics_upload_ms, giving
        // "0 42".
        cb(15, new l3.j_2(store)).b();
        assertEquals("0 42", android.database.DatabaseUtils.stringForQuery(store.a(), "SELECT (SELECT COUNT(*) FROM"
                + " log_event_dropped) || ' ' || last_metrics_upload_ms FROM global_log_event_state", null));
        var uploader = new ShareIntentHelper(null, new e3.j_2(), null);
        // Tag 1 moves the stored events into the uploader's batch in insert order, so index 1
        // holds p2.
        cb(1, new p5.z_2(store, uploader)).b();
        assertEquals("p2", uploader.Z.a.get(1).b);
    }

    @Test
    public void surfaceAndFrames() throws Exception {
        Executor[] done = {null};
        cb(0, new Fake()).c(new d0.e2(new Size(6, 4)) {
            // The provide step records that the surface is valid and runs the completion on the
            // executor it is given. The producer size, 6x4, is recorded before this.
            public void a(Surface s, Executor e, Runnable r) { out.add(s.isValid()); (done[0] = e).execute(r); }
        });
        var counter = new d0.l1_2() { public void e(j0.h1_2 r) { out.add(Z); } };
        cb(5, counter).d(null);
        assertEquals(List.of(new Size(6, 4), true, 1), out);
        // The executor handed over must be an ExecutorService that terminates within five seconds
        // after the completion has run.
        assertTrue(((ExecutorService) done[0]).awaitTermination(5, TimeUnit.SECONDS));
        var queue = new p5.f_2(new i1.b_2(0));
        List<Fake> f = new ArrayList<>();
        // The first frame arrives while focus is SCANNING and the rest while it is
        // PASSIVE_FOCUSED. f is kept newest first.
        for (af = j0.t_2.SCANNING; f.size() < 5; af = j0.t_2.PASSIVE_FOCUSED) {
            f.add(0, new Fake());
            cb(0, new r0_2(queue)).d(f.get(0));
        }
        // The queue holds the three newest frames; the two oldest have each been closed once.
        assertEquals(f.subList(0, 3), List.copyOf(queue.X));
        assertEquals(List.of(0, 0, 0, 1, 1), f.stream().map(x -> x.closes).toList());
    }

    @Test
    public void analyzeImage() {
        Fake[] f = {new Fake(), new Fake(), new Fake(), new Fake()};
        var s = new h6.q_2();
        s.d = f[0]; s.l = f[0]; s.s = i6.c_2.NORMAL; s.t = 1000; s.r = true;
        var c = cb(4, cb(0, s));
        c.analyzeImage(new d0.y1_2(f[0]));
        // The second frame arrives while the first scan is still open. out holds a single 90, so
        // only one frame reaches process.
        c.analyzeImage(new d0.y1_2(f[1]));
        scan.b("qr", null);
        // The scan result reaches out, as qr, only after the main looper runs.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        s.r = false; s.g = (m, r) -> { throw new IllegalStateException("bad"); };
        // An image factory that throws sends its message, bad, to out instead of propagating.
        c.analyzeImage(new d0.y1_2(f[2]));
        s.l = null; s.s = i6.c_2.UNRESTRICTED; s.g = (m, r) -> InputImage.fromBitmap(null, r);
        c.analyzeImage(new d0.y1_2(f[3]));
        assertEquals(List.of(90, "qr", "bad"), out);
        // Every frame, whether processed, skipped or failed, is closed exactly once.
        for (Fake x : f) assertEquals(1, x.closes);
    }

    @Test
    public void completions() throws Exception {
        var reply = new Fake(); var dart = new channel.PermissionCallback();
        // Tag 2 replies with the token on success. On failure it sends a firebase_messaging error
        // whose details carry code unknown and the message gone.
        cb(2, dart).onComplete(task("tok", null)); cb(2, dart).onComplete(task(null, new Exception("gone")));
        cb(12, reply).onComplete(null);
        assertEquals(List.of("tok", List.of("firebase_messaging", "gone", Map.of("code", "unknown", "message", "gone"))), dart.replies);
        // Tag 21 completes the job's task, tag 20 removes the wakeful-intent extra so no extras
        // remain, and tag 0 cancels a scheduled future. Tag 12 closes its target.
        var job = new p5.l0_2(); cb(21, job).onComplete(null);
        var intent = new android.content.Intent().putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", 1);
        cb(20, intent).onComplete(null);
        var later = Executors.newSingleThreadScheduledExecutor().schedule(() -> {}, 1, TimeUnit.HOURS);
        cb(0, later).onComplete(null);
        assertTrue(reply.closes == 1 && job.b.a.i() && intent.getExtras() == null && later.isCancelled());

        var cache = java.io.File.createTempFile("fid", null);
        var retry = task(1, null);
        var fetch = new j0.l_2(new k5.e_2(new k5.d_2(cache))) { public r4.j_2 h() { return retry; } };
        // A task that has not failed is returned unchanged. A failure whose message carries
        // FID_ALREADY_USED deletes the cache file and returns the fetch's retry task.
        assertSame(scan, cb(0, fetch).then(scan));
        assertSame(retry, cb(0, fetch).then(task(null, new Exception("FID_ALREADY_USED: x"))));
        assertFalse(cache.exists());

        var running = new i8.m1_2();
        var session = new FutureCompleter();
        // With i8.m1_2, the session completes only once running.a completes, and fails when that
        // fails.
        cb(0, running).u(session);
        assertFalse(session.isDone());
        running.a.complete(null);
        assertTrue(session.isDone());
        var failing = new i8.m1_2();
        var broken = new FutureCompleter();
        cb(0, failing).u(broken);
        failing.a.completeExceptionally(new Exception("x"));
        assertTrue(broken.isCompletedExceptionally());
    }

    String base;
    final e3.j_2 batch = new e3.j_2();

    d3.b_2 send(int code) throws Exception {
        // Builds the request against base plus the status code, with batch as the body and k as
        // the API key. The encoder turns a batch into a map holding its list under n.
        return cb(0, new d3.c_2(new r5.c_2(0, new e5.d_2(
                Map.of(e3.j_2.class, b -> Map.of("n", batch.a)), Map.of(), null, true)), 5000)).sendRequest(new ShareIntentHelper(new java.net.URL(base + code), batch, "k"));
    }

    @Test
    public void sendRequest() throws Exception {
        var srv = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/", x -> {
            // The handler records the API key header followed by the gunzipped body. It answers
            // with the status named by the path, adds a Location header only for 302, and always
            // sends nextRequestWaitMillis 250.
            out.add(x.getRequestHeaders().getFirst("X-Goog-Api-Key")
                    + new String(new java.util.zip.GZIPInputStream(x.getRequestBody()).readAllBytes()));
            String p = x.getRequestURI().getPath();
            if (p.equals("/302")) x.getResponseHeaders().add("Location", "http://127.0.0.1/next");
            x.sendResponseHeaders(Integer.parseInt(p.substring(1)), 0);
            x.getResponseBody().write("{\"nextRequestWaitMillis\":250}".getBytes());
            x.close();
        });
        srv.start();
        base = "http://127.0.0.1:" + srv.getAddress().getPort() + "/";
        var ok = send(200);
        // 200 gives the status and a wait of 250; 302 exposes the Location URL; 503 is returned as
        // the status.
        assertEquals(List.of("k{\"n\":[]}", 200, 250L, "http://127.0.0.1/next", 503),
                List.of(out.get(0), ok.a, ok.c, send(302).b.toString(), send(503).a));
        // The server adds no Location for 307, and with the batch still empty the call throws
        // MalformedURLException.
        assertThrows(java.net.MalformedURLException.class, () -> send(307));
        ((List) batch.a).add(this);
        // After the test object is added to the batch, the same 307 call returns 400 instead of
        // throwing.
        assertEquals(400, send(307).a);
        srv.stop(0);
        // Once the server is stopped, the failed connection is reported as status 500.
        assertEquals(500, send(200).a);
    }
}
