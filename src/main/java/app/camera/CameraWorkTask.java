/*
 * One two-argument task class carries fifteen unrelated jobs, chosen by classId: 0 to 13 each have
 * a branch, and any other id runs the last one. Calling e casts the first argument to the type
 * that branch expects, makes a fresh copy through h, and runs the copy's k with Unit. e returns
 * k's result for ids 3, 4, 8, 12 and 13, and Unit for the rest. h either copies both stored
 * objects or copies captured and sets receiver from e's first argument (ids 0, 1, 3, 8 and the
 * last branch). The jobs edit a w1.b_2 store, refresh the camera ID list, build AE/AF/AWB capture
 * parameters for a q0_2, create device setup helpers with error codes, and drain a channel into a
 * batch.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import camerapipe.CameraIdSource;

import d0.i2_2;
import d0.s_2;

import f3.h;

import futures.FutureCompleter;

import i8.m1_2;

import j0.c2_2;
import j0.d2_2;
import j0.s0_2;
import j0.w0_2;
import j0.x0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k4.cc;
import k4.f0_2;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import app.callbacks2.SessionConfigAdapter;

import p7.g_2;

import s1.u0_2;

import t.c1_2;
import t.e1_2;
import t.k0;
import t.q0_2;

import w.q_2;
import w.t_2;

import x.a4_2;
import x.d1_2;
import x.j1;
import x.k1_2;
import x.o2_2;
import x.r1_2;

import x7.p_2;

public final class CameraWorkTask extends g_2 implements p_2 {
    /**
     * Fixed at construction; the same value selects the branch in h, e and k, so a copy made by h
     * always runs the same job.
     */
    public final int classId;

    /**
     * For ids 0, 1, 3, 8 and the last branch this is filled by h from e's first argument; for the
     * other ids it comes from the constructor.
     */
    public Object receiver;

    /**
     * The second object each job works with; h passes it unchanged to the copy.
     */
    public final Object captured;

    /**
     * Leaves receiver null, so it is only useful for ids whose h assigns receiver afterwards.
     */
    public CameraWorkTask(Object captured, n7.c_2 completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.captured = captured;
    }

    public CameraWorkTask(Object receiver, Object captured, n7.c_2 completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Same fields as the previous constructor with completion first; ids 5 and 6 use this order.
     */
    public CameraWorkTask(n7.c_2 completion, Object receiver, Object captured, int classId) {
        super(2, completion);
        this.classId = classId;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override // p7.g_2
    public final n7.c_2 h(Object input, n7.c_2 completion) {
        switch (this.classId) {
            case 0:
                {
                    CameraWorkTask task = new CameraWorkTask((Function1) this.captured, completion, 0);
                    task.receiver = input;
                    return task;
                }
            case 1:
                {
                    CameraWorkTask task = new CameraWorkTask((List) this.captured, completion, 1);
                    task.receiver = input;
                    return task;
                }
            case 2:
                // The scope argument is not stored; id 2 only needs the source and the completer.
                return new CameraWorkTask((CameraIdSource) this.receiver, (FutureCompleter) this.captured, completion, 2);
            case 3:
                {
                    CameraWorkTask task = new CameraWorkTask((u0_2) this.captured, completion, 3);
                    task.receiver = input;
                    return task;
                }
            case 4:
                return new CameraWorkTask((k0) this.receiver, (List) this.captured, completion, 4);
            case 5:
                return new CameraWorkTask(completion, (Set) this.receiver, (q0_2) this.captured, 5);
            case 6:
                return new CameraWorkTask(completion, (q0_2) this.receiver, (Ref.LongRef) this.captured, 6);
            case 7:
                return new CameraWorkTask((SessionConfigAdapter) this.receiver, (w0_2) this.captured, completion, 7);
            case 8:
                {
                    CameraWorkTask task = new CameraWorkTask((Set) this.captured, completion, 8);
                    task.receiver = input;
                    return task;
                }
            case 9:
                return new CameraWorkTask((x.e_2) this.receiver, (w.c_2) this.captured, completion, 9);
            case 10:
                return new CameraWorkTask((x.e0_2) this.receiver, (w.c_2) this.captured, completion, 10);
            case 11:
                return new CameraWorkTask((o2_2) this.receiver, (a4_2) this.captured, completion, 11);
            case 12:
                return new CameraWorkTask((String) this.receiver, (d1_2) this.captured, completion, 12);
            case 13:
                return new CameraWorkTask((k1_2) this.receiver, (String) this.captured, completion, 13);
            default:
                {
                    CameraWorkTask task = new CameraWorkTask((h) this.captured, completion, 14);
                    task.receiver = input;
                    return task;
                }
        }
    }

    @Override // x7.p_2
    public final Object e(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    CameraWorkTask task = (CameraWorkTask) h((w1.b_2) obj, (n7.c_2) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.k(unit);
                    return unit;
                }
            case 1:
                {
                    CameraWorkTask task = (CameraWorkTask) h((w1.b_2) obj, (n7.c_2) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.k(unit);
                    return unit;
                }
            case 2:
                {
                    CameraWorkTask task = (CameraWorkTask) h((CoroutineScope) obj, (n7.c_2) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.k(unit);
                    return unit;
                }
            case 3:
                return ((CameraWorkTask) h((u0_2) obj, (n7.c_2) obj2)).k(Unit.INSTANCE);
            case 4:
                return ((CameraWorkTask) h((CoroutineScope) obj, (n7.c_2) obj2)).k(Unit.INSTANCE);
            case 5:
                {
                    CameraWorkTask task = (CameraWorkTask) h((CoroutineScope) obj, (n7.c_2) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.k(unit);
                    return unit;
                }
            case 6:
                {
                    CameraWorkTask task = (CameraWorkTask) h((CoroutineScope) obj, (n7.c_2) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.k(unit);
                    return unit;
                }
            case 7:
                {
                    CameraWorkTask task = (CameraWorkTask) h((CoroutineScope) obj, (n7.c_2) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.k(unit);
                    return unit;
                }
            case 8:
                return ((CameraWorkTask) h((w1.b_2) obj, (n7.c_2) obj2)).k(Unit.INSTANCE);
            case 9:
                {
                    CameraWorkTask task = (CameraWorkTask) h((CoroutineScope) obj, (n7.c_2) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.k(unit);
                    return unit;
                }
            case 10:
                {
                    CameraWorkTask task = (CameraWorkTask) h((CoroutineScope) obj, (n7.c_2) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.k(unit);
                    return unit;
                }
            case 11:
                {
                    CameraWorkTask task = (CameraWorkTask) h((CoroutineScope) obj, (n7.c_2) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.k(unit);
                    return unit;
                }
            case 12:
                return ((CameraWorkTask) h((CoroutineScope) obj, (n7.c_2) obj2)).k(Unit.INSTANCE);
            case 13:
                return ((CameraWorkTask) h((CoroutineScope) obj, (n7.c_2) obj2)).k(Unit.INSTANCE);
            default:
                {
                    // The last branch accepts any first argument without a cast, because h stores
                    // it as the first batch item.
                    CameraWorkTask task = (CameraWorkTask) h(obj, (n7.c_2) obj2);
                    Unit unit = Unit.INSTANCE;
                    task.k(unit);
                    return unit;
                }
        }
    }

    @Override // p7.g_2
    public final Object k(Object obj) {
        int classId = this.classId;
        // These defaults are relied on later: 4 is the AF fallback in case 6, and 3 is the
        // starting AF code in case 6 and the error code for CAMERA_DISABLED in case 12.
        int fallbackMode = 4;
        int code = 3;
        // Returned by id 12; it stays null when setup fails with an exception that is handled
        // rather than rethrown.
        Object outcome = null;
        // Used as true through flag != 0; id 8 sets it to 0 to return false.
        int flag = 1;
        switch (classId) {
            case 0:
                {
                    ResultKt.throwOnFailure(obj);
                    w1.b_2 preferences = (w1.b_2) this.receiver;
                    ((Function1) this.captured).invoke(preferences);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    w1.b_2 preferences = (w1.b_2) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    // A null list clears the store: b() is called, then map a is emptied. An empty
                    // list does nothing. Otherwise each name is wrapped in a new w1.d_2 and passed
                    // to d in list order.
                    Iterable names = (List) this.captured;
                    if (names != null) {
                        for (String name : (Iterable<String>) names) {
                            // A null element throws NullPointerException here, after earlier names
                            // were already passed to d.
                            name.getClass();
                            preferences.d(new w1.d_2(name));
                        }
                    } else {
                        preferences.b();
                        preferences.a.clear();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FutureCompleter completer = (FutureCompleter) this.captured;
                    CameraIdSource presenceSource = (CameraIdSource) this.receiver;
                    ResultKt.throwOnFailure(obj);
                    try {
                        // A failure from getCameraIdList skips the loop and goes to the outer
                        // catch, so no partial list is published.
                        String[] cameraIdList = presenceSource.j.getCameraIdList();
                        cameraIdList.getClass();
                        ArrayList cameras = new ArrayList<>();
                        int length = cameraIdList.length;
                        for (int index = 0; index < length; index++) {
                            String cameraId = cameraIdList[index];
                            s_2 identifier = null;
                            try {
                                cameraId.getClass();
                                // An ID that f0_2.a rejects with IllegalArgumentException is
                                // logged and left out; every other ID is added in the system's
                                // order.
                                identifier = f0_2.a(cameraId, null, null);
                            } catch (IllegalArgumentException e) {
                                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + cameraId, e);
                            }
                            if (identifier != null) {
                                cameras.add(identifier);
                            }
                        }
                        Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + cameras);
                        // On success c gets the list with a null error; on failure it gets a null
                        // list with the exception. In both paths the source is updated before the
                        // completer is settled.
                        presenceSource.c(cameras, null);
                        completer.a(cameras);
                    } catch (Exception e) {
                        Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
                        presenceSource.c(null, e);
                        completer.c(e);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ResultKt.throwOnFailure(obj);
                    u0_2 state = (u0_2) this.receiver;
                    // Id 3 is true only when the receiver is an s1.d_2 whose a is not above
                    // captured's a. With captured a = 7, a receiver a of 5 gives true, 8 gives
                    // false, and a non-s1.d_2 gives false.
                    return !(state instanceof s1.d_2) || state.a > ((u0_2) this.captured).a ? false : flag != 0;
                }
            case 4:
                {
                    ResultKt.throwOnFailure(obj);
                    Iterable outputs = (List) this.captured;
                    c2_2 builder = new c2_2();
                    for (i2_2 output : (Iterable<i2_2>) outputs) {
                        builder.a(output.o_3);
                    }
                    // Id 4 collects each output's o_3 into one builder and is true only when the
                    // upper bound of the built range is above 30. For example, an upper bound of
                    // 60 gives true and 30 gives false.
                    return ((Number) builder.b().g.a().getUpper()).intValue() <= 30 ? false : flag != 0;
                }
            case 5:
                {
                    int changed = 0;
                    ResultKt.throwOnFailure(obj);
                    // An empty set leaves control untouched and f is never called.
                    if (!((Set) this.receiver).isEmpty()) {
                        Set set = (Set) this.receiver;
                        SessionConfigAdapter resolver = new SessionConfigAdapter(set, true);
                        c2_2 builder = (c2_2) resolver.e.getValue();
                        d2_2 config;
                        // A config is read only when the builder reports c() as true; otherwise
                        // the fallback below applies.
                        if (builder.c()) {
                            config = (d2_2) resolver.f.getValue();
                        } else {
                            config = null;
                        }
                        s0_2 range;
                        int count;
                        // Uses config.g.c, but falls back to 1 when config or g is null or c is
                        // -1. For example, c = 2 gives 2 and c = -1 gives 1.
                        int intValue = (config == null || (range = config.g) == null || (count = range.c) == -1) ? 1 : count;
                        q0_2 control = (q0_2) this.captured;
                        // Compare and set happen under control.d, so two updates cannot both see a
                        // stale i. f runs only on a real change and after the lock is released.
                        synchronized (control.d) {
                            if (control.i != intValue) {
                                control.i = intValue;
                                changed = 1;
                            }
                        }
                        if (changed != 0) {
                            control.f();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ResultKt.throwOnFailure(obj);
                    q0_2 control = (q0_2) this.receiver;
                    // The request id captured when this job was scheduled; it is compared with
                    // control.g below.
                    long requestId = ((Ref.LongRef) this.captured).element;
                    Integer autoMode = 1;
                    e1_2 session = control.e;
                    // With no session the failure goes to control.c and no request is sent.
                    if (session == null) {
                        control.c(new d0.n_2("Camera is not active."));
                    } else {
                        boolean current;
                        synchronized (control.d) {
                            // Only a job whose id still equals control.g proceeds; a superseded
                            // job returns Unit without sending anything.
                            current = requestId == control.g;
                        }
                        if (current) {
                            int aeSetting;
                            int modeSetting;
                            boolean aeFlag;
                            Integer aeOverride;
                            Integer afOverride;
                            // All five settings are read in one locked block so they form one
                            // consistent snapshot.
                            synchronized (control.d) {
                                aeSetting = control.h;
                                modeSetting = control.i;
                                aeFlag = control.j;
                                aeOverride = control.k;
                                afOverride = control.l;
                            }
                            // The AE input comes from control.d using the AE setting, its flag and
                            // the optional override.
                            int aeInput = control.d(aeSetting, aeFlag, aeOverride);
                            if (afOverride != null) {
                                code = afOverride;
                            } else if (modeSetting == 1 || modeSetting != 3) {
                                code = 4;
                            }
                            CaptureRequest.Key<Integer> aeKey = CaptureRequest.CONTROL_AE_MODE;
                            // cc.d turns aeInput into the AE mode value using the characteristics
                            // in control.a.b.
                            Integer aeMode = cc.d(control.a.b, aeInput);
                            Pair aeEntry = new Pair(aeKey, aeMode);
                            CaptureRequest.Key<Integer> afKey = CaptureRequest.CONTROL_AF_MODE;
                            t_2 afCharacteristics = control.a.b;
                            afCharacteristics.getClass();
                            // Use the requested AF mode if supported, else fall back
                            if (cc.b(afCharacteristics).contains(code)) {
                                fallbackMode = code;
                            } else if (!cc.b(afCharacteristics).contains(4)) {
                                fallbackMode = cc.b(afCharacteristics).contains(autoMode) ? 1 : 0;
                            }
                            // Example: if code 3 is not supported but 4 is, the mode stays 4. If
                            // neither is supported, it is 1 when 1 is listed, else 0.
                            Integer afMode = fallbackMode;
                            Pair afEntry = new Pair(afKey, afMode);
                            CaptureRequest.Key<Integer> awbKey = CaptureRequest.CONTROL_AWB_MODE;
                            t_2 awbCharacteristics = control.a.b;
                            awbCharacteristics.getClass();
                            // AWB is 1 when cc.c lists mode 1, otherwise 0.
                            int awbMode = !cc.c(awbCharacteristics).contains(autoMode) ? 0 : flag;
                            Pair[] entries = new Pair[3];
                            entries[0] = aeEntry;
                            entries[1] = afEntry;
                            Integer awbValue = awbMode;
                            entries[2] = new Pair(awbKey, awbValue);
                            // One map carries all three keys, so AE, AF and AWB go to the session
                            // in a single call.
                            Map parameters = MapsKt.mapOf(entries);
                            try {
                                // Any exception from session.b is passed to control.c, and then no
                                // completion listener is attached.
                                i8.e0_2 pending = session.b(parameters, t.d1_2.DEFAULT, c1_2.b);
                                List listeners;
                                synchronized (control.d) {
                                    // toList takes a new list of listeners while holding the lock,
                                    // so later changes to control.f do not affect this request's
                                    // callback.
                                    listeners = CollectionsKt.toList(control.f);
                                }
                                j8.d_2 onComplete = new j8.d_2(5, listeners, control);
                                ((m1_2) pending).u(onComplete);
                            } catch (Exception e2) {
                                control.c(e2);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ResultKt.throwOnFailure(obj);
                    SessionConfigAdapter resolver = (SessionConfigAdapter) this.receiver;
                    // Id 7 forwards w0_2's X to the resolver; getClass throws NullPointerException
                    // if X is null.
                    x0_2 value = ((w0_2) this.captured).X;
                    value.getClass();
                    resolver.a(value);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ResultKt.throwOnFailure(obj);
                    // Id 8 collects field a of every key currently in the store into names.
                    Iterable keys = ((w1.b_2) this.receiver).a().keySet();
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (w1.d_2 key : (Iterable<w1.d_2>) keys) {
                        names.add(key.a);
                    }
                    Set wanted = (Set) this.captured;
                    // Identity with the v1.l_2.a set skips the scan and returns true.
                    if (wanted != v1.l_2.a) {
                        scan: {
                            // An empty wanted set goes to flag = 0 and returns false.
                            if (wanted == null || !wanted.isEmpty()) {
                                Iterator iterator = wanted.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break scan;
                                    }
                                } while (names.contains((String) iterator.next()));
                                // Reached as soon as one wanted name is missing from the store.
                                // With names {a, b}, wanted {a, c} returns true here.
                                return flag != 0;
                            }
                        }
                        // Reached when every wanted name is present, for example wanted {a}
                        // against {a, b}, so the result is false.
                        flag = 0;
                    }
                    return flag != 0;
                }
            case 9:
                ResultKt.throwOnFailure(obj);
                ((x.e_2) this.receiver).x(((w.c_2) this.captured).a);
                return Unit.INSTANCE;
            case 10:
                {
                    ResultKt.throwOnFailure(obj);
                    // Id 10 passes captured's a to x on every r1_2 in the receiver's e, in
                    // iteration order.
                    Iterator iterator = ((x.e0_2) this.receiver).e.iterator();
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        ((r1_2) iterator.next()).x(((w.c_2) this.captured).a);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ResultKt.throwOnFailure(obj);
                    o2_2 target = (o2_2) this.receiver;
                    // Either object may be null and is then skipped; o on the target runs before
                    // a(null) on the pending object.
                    if (target != null) {
                        target.o();
                    }
                    a4_2 pending = (a4_2) this.captured;
                    if (pending != null) {
                        pending.a(null);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ResultKt.throwOnFailure(obj);
                    String cameraId = (String) this.receiver;
                    // The ID is logged through q_2.b, not as the raw string.
                    Log.d("CXCP", "Initializing CameraDeviceSetupCompat for " + q_2.b(cameraId));
                    d1_2 manager = (d1_2) this.captured;
                    j1 errorReporter = manager.c;
                    try {
                        // Each of the two providers is optional, so setups can hold zero, one or
                        // two entries.
                        y0.e_2 providers = (y0.e_2) manager.l.getValue();
                        providers.getClass();
                        ArrayList setups = new ArrayList<>();
                        y0.c_2 primary = providers.a;
                        if (primary != null) {
                            // An exception from the primary setup goes to the outer catch. For the
                            // secondary, only UnsupportedOperationException is swallowed, so a
                            // primary-only list is still returned.
                            setups.add(new y0.b_2(primary.a, cameraId));
                        }
                        y0.c_2 secondary = providers.b;
                        if (secondary != null) {
                            try {
                                setups.add(new y0.b_2(secondary.a, cameraId));
                            } catch (UnsupportedOperationException e) {}
                        }
                        // Wraps whatever setups were created, including an empty list when both
                        // providers are null.
                        outcome = new y0.a_2(setups);
                    } catch (Exception e) {
                        if (e instanceof CameraAccessException) {
                            Log.w("CXCP", "Failed to execute call: Camera encountered an error: " + e.getMessage());
                            CameraAccessException accessException = (CameraAccessException) e;
                            int reason = accessException.getReason();
                            // Map the access failure reason to an error code
                            if (reason != CameraAccessException.CAMERA_DISABLED) {
                                if (reason != CameraAccessException.CAMERA_DISCONNECTED) {
                                    if (reason != CameraAccessException.CAMERA_ERROR) {
                                        if (reason != CameraAccessException.CAMERA_IN_USE) {
                                            if (reason != CameraAccessException.MAX_CAMERAS_IN_USE) {
                                                Log.w("CXCP", "Unexpected CameraAccessException: " + accessException);
                                                code = 11;
                                            } else {
                                                code = 2;
                                            }
                                        } else {
                                            code = 1;
                                        }
                                    } else {
                                        code = 0;
                                    }
                                } else {
                                    code = 6;
                                }
                            }
                            // CAMERA_DISABLED keeps the starting code 3, DISCONNECTED gives 6,
                            // CAMERA_ERROR 0, CAMERA_IN_USE 1, MAX_CAMERAS_IN_USE 2, and any other
                            // reason 11. Every one is reported with true.
                            errorReporter.a(code, cameraId, true);
                        } else if (!(e instanceof IllegalArgumentException) && !(e instanceof SecurityException)
                                && !(e instanceof UnsupportedOperationException) && !(e instanceof NullPointerException)) {
                            // Exceptions outside the listed kinds and IllegalStateException are
                            // rethrown from k unchanged.
                            if (!(e instanceof IllegalStateException)) {
                                throw e;
                            }
                            // IllegalStateException is logged only and reported to no one, and the
                            // result is null.
                            Log.d("CXCP", "Failed to execute call: Camera may be closed");
                        } else {
                            Log.w("CXCP", "Failed to execute call: Unexpected exception: " + e.getMessage());
                            // IllegalArgumentException, SecurityException,
                            // UnsupportedOperationException and NullPointerException all report
                            // code 9 with false.
                            errorReporter.a(9, cameraId, false);
                        }
                    }
                    return outcome;
                }
            case 13:
                ResultKt.throwOnFailure(obj);
                // Id 13 returns the receiver's d result for the captured string as this task's
                // result.
                return ((k1_2) this.receiver).d((String) this.captured);
            default:
                {
                    ResultKt.throwOnFailure(obj);
                    Object first = this.receiver;
                    h queue = (h) this.captured;
                    // The batch is the queue's own deque; the first item goes in first, followed
                    // by everything C yields until a k8.n_2 value. Nothing here clears it.
                    ArrayDeque batch = (ArrayDeque) queue.f;
                    batch.addLast(first);
                    k8.h channel = (k8.h) queue.e;
                    // Drain everything currently buffered in the channel
                    for (Object item = channel.C(); !(item instanceof k8.n_2); item = channel.C()) {
                        k8.o_2.a(item);
                        batch.addLast(item);
                    }
                    Log.d("CXCP", "PruningProcessingQueue: Pruning " + batch);
                    ((Function1) queue.a).invoke(batch);
                    return Unit.INSTANCE;
                }
        }
    }
}
