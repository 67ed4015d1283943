package app.callbacks2;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.media.Image;
import android.util.Size;
import android.view.Surface;
import app.callbacks.ShareIntentHelper;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.common.InputImage;
import com.sun.net.httpserver.HttpServer;
import futures.FutureCompleter;
import io.flutter.view.TextureRegistry.SurfaceProducer;
import java.io.File;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.GZIPInputStream;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackTest {
    final List<Object> out = new ArrayList<>();
    final r4.r_2 scan = new r4.r_2();

    static TaggedCallback cb(int tag, Object target) {
        return new TaggedCallback(tag, target);
    }

    static r4.r_2 task(Object value, Exception e) {
        r4.r_2 t = new r4.r_2();
        t.b(value, e);
        return t;
    }

    // Frame and reader, scanner, texture producer and Dart reply in one: what reaches it goes to out.
    class Fake extends Image implements d0.g1_2, j0.h1_2, h6.s_2, e6.k_2, BarcodeScanner, SurfaceProducer {
        final j0.t_2 af;
        int closes;
        Fake(j0.t_2 af) { this.af = af; }
        public void close() { closes++; }
        public Image q() { return this; }
        public d0.g1_2 acquireLatestImage() { return this; }
        public d0.a1_2 f() {
            return new p0.b_2(new j0.w_2() {
                public j0.t_2 f() { return af; }
                public j0.s_2 d() { return j0.s_2.CONVERGED; }
                public j0.u_2 e() { return j0.u_2.CONVERGED; }
            }, 90);
        }
        public void a(Object v) { out.add(v); }
        public void g(String v) { out.add(v); }
        public void c(Object v) { out.add(v); }
        public void b(String code, String m, Object v) { out.add(v); }
        public r4.j_2 process(InputImage i) { out.add(i.rotation); return scan; }
        public void setCallback(Callback c) {}
        public void setSize(int w, int h) { out.add(new Size(w, h)); }
        public Surface getSurface() { return new Surface(new SurfaceTexture(0)); }
        public int getWidth() { return 4; }
        public int getHeight() { return 4; }
        public int getFormat() { return 0; }
        public long getTimestamp() { return 0; }
        public int getTransform() { return 0; }
        public int getScalingMode() { return 0; }
        public Plane[] getPlanes() { return null; }
    }

    @Test
    public void forwardersKeyReplyZoomAndBuilds() throws Exception {
        cb(0, (h6.i_2) out::add).a("x");
        kotlin.jvm.functions.Function1<Object, Object> bang = v -> v + "!";
        out.add(((FutureCompleter) cb(0, new app.camera.task.TaggedFunction(1, bang)).apply("a")).get());
        out.add(cb(0, (h5.j_2) v -> null).apply_2(1));
        out.add(cb(0, "z").create(null));
        TaggedCallback key = cb(0, cb(0, (h6.w_2) out::add));
        key.e(new JSONObject("{\"handled\":true}"));
        key.e(new JSONObject("{\"handled\":1}"));
        key.e(null);
        h6.q_2 s = new h6.q_2();
        out.add(cb(0, new h6.v_2(s)).setZoom(2f));
        s.i = () -> (j0.b_2) out::add;
        out.add(cb(0, new h6.v_2(s)).setZoom(3f));
        out.add(cb(23, ArrayList.class.getConstructor()).f());
        out.add(cb(0, Size.class).f().getClass());
        assertEquals(Arrays.asList("x", "a!", null, "z", true, false, false, false, 3f, true, List.of(), Size.class), out);
        assertTrue(assertThrows(RuntimeException.class, () -> cb(0, Runnable.class).f())
                .getMessage().startsWith("Unable to create instance of interface java.lang.Runnable."));
    }

    @Test
    public void storeJobs() {
        long[] now = {1};
        m3.f_2 store = new m3.f_2(RuntimeEnvironment.getApplication(), null, () -> now[0]);
        store.a().execSQL("INSERT INTO log_event_dropped VALUES ('s', 1, 3)");
        store.a().execSQL("INSERT INTO events (payload) VALUES ('p1'), ('p2')");
        now[0] = 42;
        cb(15, new l3.j_2(store)).b();
        assertEquals("0 42", android.database.DatabaseUtils.stringForQuery(store.a(), "SELECT (SELECT COUNT(*)"
                + " FROM log_event_dropped) || ' ' || last_metrics_upload_ms FROM global_log_event_state", null));
        ShareIntentHelper uploader = new ShareIntentHelper(null, new e3.j_2(), null);
        cb(1, new p5.z_2(store, uploader)).b();
        assertEquals("p2", uploader.Z.a.get(1).b);
    }

    @Test
    public void surfaceAndFrames() {
        cb(0, new Fake(null)).c(new d0.e2(new Size(6, 4)) {
            public void a(Surface s, Executor e, Runnable r) { out.add(s.isValid()); }
        });
        d0.l1_2 counter = new d0.l1_2() { public void e(j0.h1_2 r) { out.add(Z); } };
        cb(5, counter).d(null);
        assertEquals(List.of(new Size(6, 4), true, 1), out);
        p5.f_2 queue = new p5.f_2(new i1.b_2(0));
        List<Fake> f = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            f.add(0, new Fake(i == 0 ? j0.t_2.SCANNING : j0.t_2.PASSIVE_FOCUSED));
            cb(0, new r0_2(queue)).d(f.get(0));
        }
        assertEquals(f.subList(0, 3), List.copyOf(queue.X));
        assertEquals(List.of(0, 0, 0, 1, 1), f.stream().map(x -> x.closes).toList());
    }

    @Test
    public void analyzeImage() {
        Fake[] f = {new Fake(null), new Fake(null), new Fake(null), new Fake(null)};
        h6.q_2 s = new h6.q_2();
        s.d = f[0];
        s.l = f[0];
        s.s = i6.c_2.NORMAL;
        s.t = 1000;
        s.r = true;
        TaggedCallback c = cb(4, cb(0, s));
        c.analyzeImage(new d0.y1_2(f[0]));
        c.analyzeImage(new d0.y1_2(f[1]));
        scan.b("qr", null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        s.r = false;
        s.g = (m, r) -> { throw new IllegalStateException("bad"); };
        c.analyzeImage(new d0.y1_2(f[2]));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        s.l = null;
        s.g = (m, r) -> InputImage.fromBitmap(null, r);
        c.analyzeImage(new d0.y1_2(f[3]));
        assertEquals(List.of(90, "qr", "bad"), out);
        for (Fake x : f) assertEquals(1, x.closes);
    }

    @Test
    public void completions() throws Exception {
        Fake reply = new Fake(null);
        cb(2, reply).onComplete(task("tok", null));
        cb(2, reply).onComplete(task(null, new Exception("gone")));
        cb(12, reply).onComplete(null);
        assertEquals(List.of("tok", Map.of("code", "unknown", "message", "gone")), out);
        android.content.Intent intent = new android.content.Intent().putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", 1);
        cb(20, intent).onComplete(null);
        p5.l0_2 job = new p5.l0_2();
        cb(21, job).onComplete(null);
        ScheduledFuture<?> later = Executors.newSingleThreadScheduledExecutor().schedule(() -> {}, 1, TimeUnit.HOURS);
        cb(0, later).onComplete(null);
        assertTrue(reply.closes == 1 && intent.getExtras() == null && job.b.a.i() && later.isCancelled());

        File cache = File.createTempFile("fid", null);
        r4.r_2 retry = task(1, null), other = task(null, new Exception("boom"));
        j0.l_2 fetch = new j0.l_2(new k5.e_2(new k5.d_2(cache))) { public r4.j_2 h() { return retry; } };
        assertSame(other, cb(0, fetch).then(other));
        assertSame(retry, cb(0, fetch).then(task(null, new Exception("FID_ALREADY_USED: x"))));
        assertFalse(cache.exists());

        kotlinx.coroutines.CompletableJob running = kotlinx.coroutines.JobKt.Job(null);
        FutureCompleter session = new FutureCompleter();
        cb(0, (i8.m1_2) running::invokeOnCompletion).u(session);
        assertFalse(session.isDone());
        running.complete();
        surfaces.PendingSurfaces repository = new surfaces.PendingSurfaces();
        cb(14, repository).u(session);
        assertTrue(session.isDone() && repository.completer == session);
    }

    @Test
    public void sendRequest() throws Exception {
        HttpServer srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/", x -> {
            out.add(x.getRequestHeaders().getFirst("X-Goog-Api-Key") + new String(new GZIPInputStream(x.getRequestBody()).readAllBytes()));
            String p = x.getRequestURI().getPath();
            if (p.equals("/302")) x.getResponseHeaders().add("Location", "http://127.0.0.1/next");
            x.sendResponseHeaders(Integer.parseInt(p.substring(1)), 0);
            x.getResponseBody().write("{\"nextRequestWaitMillis\":250}".getBytes());
            x.close();
        });
        srv.start();
        String base = "http://127.0.0.1:" + srv.getAddress().getPort() + "/";
        e3.j_2 batch = new e3.j_2();
        batch.a.add(new f3.j_2(1, "p"));
        TaggedCallback c = cb(0, new d3.c_2(new r5.c_2(0, new e5.d_2(Map.of(e3.j_2.class, b -> Map.of("e", batch.a),
                f3.j_2.class, e -> Map.of("p", ((f3.j_2) e).b)), Map.of(), null, true)), 5000));
        d3.b_2 ok = c.sendRequest(new ShareIntentHelper(new URL(base + 200), batch, "k"));
        assertEquals(List.of("k{\"e\":[{\"p\":\"p\"}]}", 200, 250L), List.of(out.get(0), ok.a, ok.c));
        assertEquals("http://127.0.0.1/next", c.sendRequest(new ShareIntentHelper(new URL(base + 302), batch, null)).b.toString());
        assertEquals(503, c.sendRequest(new ShareIntentHelper(new URL(base + 503), batch, null)).a);
        ShareIntentHelper bare = new ShareIntentHelper(new URL(base + 307), batch, null);
        assertThrows(MalformedURLException.class, () -> c.sendRequest(bare));
        ((List) batch.a).add(this);
        assertEquals(400, c.sendRequest(bare).a);
        srv.stop(0);
        assertEquals(500, c.sendRequest(bare).a);
    }
}
