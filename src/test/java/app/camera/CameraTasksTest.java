/*
 * Tests the camera task classes under Robolectric: a named preference store kept in files, request
 * and work tasks picked by an integer kind, and the callbacks those kinds forward to. The helper
 * run builds a CameraWorkTask from a kind, a receiver and a captured value, runs it through
 * i8.b0_2.u on the empty coroutine context, and returns the result. Each test checks one kind,
 * either by that result or by what it left on shadowed Android objects and small recording lists.
 * The store tests share the keys a and b, and each uses its own store name.
 */
package app.camera;

import static android.hardware.camera2.CameraCharacteristics.*;
import static android.hardware.camera2.CaptureRequest.*;
import static kotlinx.coroutines.channels.ChannelsKt.trySendBlocking;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.camera2.*;
import android.util.Range;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import camerapipe.CameraIdSource;
import futures.FutureCompleter;
import t.q0_2;

@RunWith(RobolectricTestRunner.class)
public class CameraTasksTest {
    /**
     * The restart assert compares a Map.of built from these keys with entries read back from disk,
     * so keys read back must equal these two by value.
     */
    final w1.d_2 a = new w1.d_2("a");
    final w1.d_2 b = new w1.d_2("b");

    /**
     * Each call makes a new holder over the application context; the tests expect holders with the
     * same name to see each other's edits.
     */
    static CameraStoreHolder holder(String name) {
        return new CameraStoreHolder(RuntimeEnvironment.getApplication(), name);
    }

    @Test
    public void editSurvivesNewHolderOnSameName() throws Exception {
        // The update lambda casts its argument to w1.b_2 and returns null as the update's result.
        holder("s").runUpdate(p -> { ((w1.b_2) p).f(a, "x"); return null; });
        assertEquals("x", holder("s").fetchData(a, null));
        // An absent entry gives back the default passed in, here 7.
        assertEquals(7L, holder("s").fetchData(b, 7L));
        assertNull(holder("t").fetchData(a, null));
        holder("s").runUpdate(p -> { ((w1.b_2) p).e(b, 5L); return null; });
        // A restart: a new app context over the same files, with no store in memory.
        Context app = RuntimeEnvironment.getApplication();
        // Returning the wrapper itself as its application context gives the holder a different
        // application over the same files directory, which is how the test reaches the restart
        // case.
        Context restarted = new ContextWrapper(app) { public Context getApplicationContext() { return this; } };
        // Both edits, made through separate holders, come back from disk: x and the long 5.
        assertEquals(Map.of(a, "x", b, 5L), new CameraStoreHolder(restarted, "s").store.b().a());
        // The datastore folder already exists because the s store wrote there, and Files.write
        // doesn't create parent folders; two bytes that aren't a preferences proto are expected to
        // read as an empty store, not an exception.
        Files.write(new File(app.getFilesDir(), "datastore/t.preferences_pb").toPath(), new byte[] {1, 2});
        assertTrue(new CameraStoreHolder(restarted, "t").store.b().a().isEmpty());
    }

    @Test
    public void requestTaskWritesLongForId0ElseString() {
        CameraStoreHolder h = holder("r");
        // store.a takes a task and a second argument left null; id 0 writes the value as a long
        // and id 1 as a string.
        h.store.a(new CameraRequestTask(a, 5L, null, 0), null);
        h.store.a(new CameraRequestTask(b, "v", null, 1), null);
        assertEquals(5L, h.fetchData(a, null));
        assertEquals("v", h.fetchData(b, null));
    }

    @Test
    public void removesListedNamesOrClearsAll() {
        CameraStoreHolder h = holder("c");
        h.runUpdate(p -> { ((w1.b_2) p).f(a, "1"); ((w1.b_2) p).f(b, "2"); return null; });
        // Removing by list deletes only the entry named a, so only b is left.
        h.store.a(new CameraWorkTask(List.of("a"), null, 1), null);
        assertEquals(Set.of(b), h.store.b().a().keySet());
        // The cast of null to the raw List picks the list constructor; a null list clears every
        // entry.
        h.store.a(new CameraWorkTask((List) null, null, 1), null);
        assertTrue(h.store.b().a().isEmpty());
    }

    @Test
    public void whetherAnyWantedNameIsAbsent() {
        // The store holds only a; kind 8's e answers whether any wanted name is missing from it.
        w1.b_2 prefs = new w1.b_2(Map.of(a, "1"));
        // c is missing, so true; with just a, false; an empty set has nothing missing, so false.
        assertEquals(true, new CameraWorkTask(Set.of("a", "c"), null, 8).e(prefs, null));
        assertEquals(false, new CameraWorkTask(Set.of("a"), null, 8).e(prefs, null));
        assertEquals(false, new CameraWorkTask(Set.of(), null, 8).e(prefs, null));
        // v1.l_2.a in place of a set gives true even though a is present.
        assertEquals(true, new CameraWorkTask(v1.l_2.a, null, 8).e(prefs, null));
    }

    /**
     * The four-argument constructor takes receiver and captured separately, with the third
     * argument left null.
     */
    static Object run(int id, Object receiver, Object captured) {
        return i8.b0_2.u(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new CameraWorkTask(receiver, captured, null, id));
    }

    /**
     * o_3 carries a template number and a Range from low to high; kinds 4 and 5 read these.
     */
    static d0.i2_2 useCase(int template, int low, int high) {
        d0.i2_2 u = new d0.i2_2();
        u.o_3 = new j0.d2_2(new j0.s0_2(template, new Range<>(low, high)));
        return u;
    }

    /**
     * The unchecked cast to T lets a checked exception leave a lambda that declares none, and the
     * Object return type lets the call stand where a function must return a value.
     */
    static <T extends Throwable> Object raise(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * lazyOf gives an already initialized Lazy; a null secondary leaves the second y0.c_2 slot
     * null.
     */
    static x.d1_2 setup(x.j1 reporter, kotlin.jvm.functions.Function1 primary, kotlin.jvm.functions.Function1 secondary) {
        return new x.d1_2(reporter, kotlin.LazyKt.lazyOf(new y0.e_2(new y0.c_2(primary), secondary == null ? null : new y0.c_2(secondary))));
    }

    @Test
    public void cameraIdsOrFailureToBoth() throws Exception {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // One of the three ids is a single space; the expected list has only 0 and 1, so that
        // blank id is expected to be dropped.
        for (String id : new String[] {"0", " ", "1"}) shadowOf(cameras).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraIdSource source = new CameraIdSource(cameras);
        FutureCompleter completer = new FutureCompleter();
        // Kind 2 is expected to store the ids on the source and to complete the completer with
        // that same list object.
        run(2, source, completer);
        assertEquals("[CameraIdentifier{0}, CameraIdentifier{1}]", source.cameras.toString());
        assertSame(source.cameras, completer.get());
        // A null manager must make the lookup fail with a NullPointerException, seen both on the
        // source and as the completer's exceptional completion.
        source = new CameraIdSource(null);
        completer = new FutureCompleter();
        run(2, source, completer);
        assertTrue(source.failure instanceof NullPointerException);
        assertTrue(completer.isCompletedExceptionally());
    }

    @Test
    public void stateVersionAndHighFrameRate() {
        // Kind 3 gives true for the same class with the same number, and false for a different
        // number or a different class.
        CameraWorkTask check = new CameraWorkTask(new s1.d_2(null, 2), null, 3);
        assertEquals(true, check.e(new s1.d_2(null, 2), null));
        assertEquals(false, check.e(new s1.d_2(null, 3), null));
        assertEquals(false, check.e(new s1.u0_2(1), null));
        // Kind 4 gives true only for the list holding the 15-to-60 range; a lone 15-to-30 list or
        // an empty list gives false.
        assertEquals(true, run(4, null, List.of(useCase(1, 30, 30), useCase(1, 15, 60))));
        assertEquals(false, run(4, null, List.of(useCase(1, 15, 30))));
        assertEquals(false, run(4, null, List.of()));
    }

    /**
     * AE modes 0, 1 and 2 (OFF, ON, ON_AUTO_FLASH), AF modes 0, 1 and 3 (OFF, AUTO,
     * CONTINUOUS_VIDEO) and AWB only 1 (AUTO); the mode asserts below pick from these lists.
     */
    static q0_2 control() {
        w.t_2 m = new w.t_2();
        m.a.put(CONTROL_AE_AVAILABLE_MODES, new int[] {0, 1, 2});
        m.a.put(CONTROL_AF_AVAILABLE_MODES, new int[] {0, 1, 3});
        m.a.put(CONTROL_AWB_AVAILABLE_MODES, new int[] {1});
        return new q0_2(new t.k0(m));
    }

    @Test
    public void modeFromUseCasesOnChangeOnly() {
        q0_2 c = control();
        // session is both a local and c.e, so session.a can be read for the maps sent through the
        // session.
        t.e1_2 session = c.e = new t.e1_2();
        c.i = 5;
        // An empty set leaves c.i at its earlier 5.
        run(5, Set.of(), c);
        assertEquals(5, c.i);
        // The same set runs twice, yet c.g ends at 1, so only the first run, which changes c.i to
        // 3, sends a map.
        run(5, Set.of(useCase(3, 30, 30)), c);
        run(5, Set.of(useCase(3, 30, 30)), c);
        assertEquals(3, c.i);
        assertEquals(1, c.g);
        // Template 3 is TEMPLATE_RECORD: AE 2, AF 3 (continuous video) and AWB 1.
        assertEquals(List.of(Map.of(CONTROL_AE_MODE, 2, CONTROL_AF_MODE, 3, CONTROL_AWB_MODE, 1)), session.a);
    }

    @Test
    public void threeAForLatestRequestOnly() {
        q0_2 c = control();
        List<Object> outcomes = new ArrayList<>();
        // Every outcome reported to the listeners in c.f is added to outcomes.
        c.f.add(outcomes::add);
        var request = new kotlin.jvm.internal.Ref.LongRef();
        // With no session yet, kind 6 records a d0.n_2 failure on c.
        run(6, c, request);
        assertTrue(c.failure instanceof d0.n_2);
        t.e1_2 session = c.e = new t.e1_2();
        // With a session it sends one map with AF 1 (AUTO), not the 3 chosen above for template 3,
        // and the one outcome is null.
        run(6, c, request);
        assertEquals(List.of(Map.of(CONTROL_AE_MODE, 2, CONTROL_AF_MODE, 1, CONTROL_AWB_MODE, 1)), session.a);
        assertEquals(Collections.singletonList(null), outcomes);
        // After c.f() the next run is expected to send a second map.
        c.f();
        run(6, c, request);
        assertEquals(2, session.a.size());
        // This session's b throws; request.element is set to c.g first, and the thrown message x
        // is expected as c.failure.
        c.e = new t.e1_2() {
            public i8.e0_2 b(Map p, t.d1_2 l, t.c1_2 k) { throw new IllegalStateException("x"); }
        };
        request.element = c.g;
        run(6, c, request);
        assertEquals("x", c.failure.getMessage());
    }

    @Test
    public void forwarders() {
        List<Object> got = new ArrayList<>();
        app.callbacks2.SessionConfigAdapter resolver = new app.callbacks2.SessionConfigAdapter(Set.of(), true);
        j0.x0_2 surface = new j0.x0_2();
        // The surface from j0.w0_2 is expected in the resolver's failedSurfaces.
        run(7, resolver, new j0.w0_2(surface));
        assertEquals(List.of(surface), resolver.failedSurfaces);
        x.e0_2 fan = new x.e0_2();
        fan.e.add(got::add);
        fan.e.add(got::add);
        // Kind 9 hands the w.c_2 value to one receiver, and kind 10 hands it to each of fan's two
        // listeners, so t is added twice.
        run(9, (x.e_2) got::add, new w.c_2("s"));
        run(10, fan, new w.c_2("t"));
        // Kind 11 calls the o2_2, adding o, then the a4_2 with null, adding the final null; with
        // both null, the next run adds nothing and doesn't throw.
        run(11, (x.o2_2) () -> got.add("o"), (x.a4_2) got::add);
        run(11, null, null);
        assertEquals(Arrays.asList("s", "t", "t", "o", null), got);
        // Kind 13 returns what the x.k1_2 gives for the captured id: x plus 1.
        assertEquals("x1", run(13, (x.k1_2) id -> id + "1", "x"));
    }

    @Test
    public void deviceSetupAndFailures() {
        List<String> errors = new ArrayList<>();
        // Each report is recorded as code, id and the closed flag run together, so code 3, id c
        // and true give 3ctrue.
        x.j1 reporter = (code, id, closed) -> errors.add(code + id + closed);
        // With camera id 0, kind 12 returns a y0.a_2 whose list holds the primary's p0 and then
        // the secondary's s0.
        y0.a_2 setups = (y0.a_2) run(12, "0", setup(reporter, id -> "p" + id, id -> "s" + id));
        assertEquals("s0", setups.a.get(1).a);
        // A secondary that throws UnsupportedOperationException is left out, so only p0 remains.
        setups = (y0.a_2) run(12, "0", setup(reporter, id -> "p" + id, id -> raise(new UnsupportedOperationException())));
        assertEquals("p0", setups.a.get(0).a);
        assertEquals(1, setups.a.size());
        List<Throwable> failures = new ArrayList<>();
        // Reasons 1 to 5 are CAMERA_DISABLED, CAMERA_DISCONNECTED, CAMERA_ERROR, CAMERA_IN_USE and
        // MAX_CAMERAS_IN_USE; 99 is no defined reason.
        for (int reason : new int[] {1, 2, 3, 4, 5, 99}) failures.add(new CameraAccessException(reason));
        Collections.addAll(failures, new IllegalArgumentException(), new SecurityException(),
                new UnsupportedOperationException(), new NullPointerException(), new IllegalStateException());
        // Each listed failure must make kind 12 return null instead of throwing.
        for (Throwable failure : failures) assertNull(run(12, "c", setup(reporter, id -> raise(failure), null)));
        // The six access reasons report 3, 6, 0, 1, 2 and 11 with closed true, and the runtime
        // exceptions report 9 with closed false; there are ten entries for eleven failures, so one
        // failure reports nothing.
        assertEquals("[3ctrue, 6ctrue, 0ctrue, 1ctrue, 2ctrue, 11ctrue, 9cfalse, 9cfalse, 9cfalse, 9cfalse]", errors.toString());
        // An ArithmeticException isn't among the handled failures and reaches the caller.
        assertThrows(ArithmeticException.class, () -> run(12, "c", setup(reporter, id -> raise(new ArithmeticException()), null)));
    }

    @Test
    public void oneBatchInArrivalOrder() {
        List<Object> batches = new ArrayList<>();
        // Each batch is copied with List.copyOf, so later changes to the passed collection can't
        // alter what was recorded.
        f3.h queue = new f3.h(batch -> batches.add(List.copyOf((Collection) batch)));
        // b and c wait in queue.e.a before kind 14 runs with a.
        trySendBlocking(queue.e.a, "b");
        trySendBlocking(queue.e.a, "c");
        new CameraWorkTask(queue, null, 14).e("a", null);
        // One batch: a first, then the queued b and c.
        assertEquals(List.of(List.of("a", "b", "c")), batches);
    }
}
