/*
 * Carries an integer kind plus two untyped arguments and, when run, performs the one action chosen
 * by kind, casting the arguments to the types that branch expects. A creator must therefore pair
 * each kind with arguments of the matching types, or run fails with a ClassCastException. The
 * branches reply to channel callbacks, complete task results and futures, forward camera and
 * session events, shut down camera resources and prune surface registries. Any kind not matched,
 * including values above 28, falls to the default branch, which expects a ThreadGuard and a
 * Runnable.
 */
package app.callbacks;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.view.Surface;

import androidx.lifecycle.b0_2;

import apps.AppRegistry;

import cameracore.CameraEvent;
import cameracore.CameraKey;
import cameracore.CameraRuntime;
import cameracore.CameraState;
import cameracore.GuardedExecutor;
import cameracore.Releasable;
import cameracore.SessionEvent;
import cameracore.SessionListener;
import cameracore.SessionUpdate;

import camerapipe.CameraIdSource;
import camerapipe.CaptureCallbackWrapper;
import camerapipe.PresenceMonitor;
import camerapipe.PresenceTracker;

import channel.PermissionCallback;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import consumers.StateConsumer;

import coroutines.ContinuationHandler;

import dispatch.ResumeEvent;

import fonts.FontCallback;

import futures.FutureCompleter;

import graph.GraphSession;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.Job;

import messaging.MessageHandler;
import messaging.ResultProducer;

import pipeline.PipelineHandle;
import pipeline.SurfaceRequestHandler;
import pipeline.SurfaceSpec;

import registry.KeyRegistry;

import scanner.BarcodeHandler;

import scannerevents.EventStream;
import scannerevents.MessageCodec;
import scannerevents.MessageSender;

import scannerinfo.CameraStartInfo;

import surfaces.PendingSurfaces;
import surfaces.RegistryOwner;
import surfaces.StateObserver;
import surfaces.SurfaceEntry;
import surfaces.SurfaceHandle;
import surfaces.SurfaceOwner;
import surfaces.TrackedSurface;

import tasks.TaskResult;

import threading.ThreadGuard;

import util.Logger;
import util.Threads;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; values 0 to 28 have their own cases and every other value takes
     * the default.
     */
    public final int kind;
    /**
     * Its meaning and required type depend on kind; for example kind 0 expects a
     * PermissionCallback here and a List in arg2.
     */
    public final Object arg1;
    /**
     * May be null only where a branch checks for it, as kind 5 does for its second Releasable.
     */
    public final Object arg2;

    public DispatchTask(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Delivers the list to the callback's success; TaskRunnable kind 0 posts this kind to
            // the UI thread to hand back a query result.
            case 0: {
                ((PermissionCallback) this.arg1).success((List) this.arg2);
                break;
            }
            case 1: {
                String str = (String) this.arg1;
                TaskResult taskResult = (TaskResult) this.arg2;
                Unit unit = Unit.INSTANCE;
                try {
                    // Both the lookup and the deletion sit inside the try, so an
                    // IllegalStateException from either one is reported as success; any other
                    // exception goes to setException.
                    AppRegistry.get(str).delete();
                    taskResult.setResult(unit);
                } catch (IllegalStateException e) {
                    // An instance that is already gone still counts as success
                    taskResult.setResult(unit);
                } catch (Exception th) {
                    taskResult.setException(th);
                }
                break;
            }
            case 2: {
                CountDownLatch countDownLatch = (CountDownLatch) this.arg2;
                // Forwards the intent together with the latch; this branch itself never counts the
                // latch down.
                FlutterFirebaseMessagingBackgroundService.g0.G((Intent) this.arg1, countDownLatch);
                break;
            }
            case 3: {
                // Kinds 3 and 6 both feed arg1 to the StateObserver in arg2, differing only in
                // whether arg1 is a CameraEvent or a SessionUpdate.
                CameraEvent event = (CameraEvent) this.arg1;
                ((StateObserver) this.arg2).onUpdate(event);
                break;
            }
            case 4: {
                CameraRuntime runtime = (CameraRuntime) this.arg1;
                FutureCompleter completer = (FutureCompleter) this.arg2;
                // Tears the runtime down in order: presence tracking, then the camera ID flow,
                // then the pipeline's graph session, then the executor and handler thread, and
                // only then completes the completer with null.
                PresenceMonitor monitor = runtime.presenceMonitor;
                // Stop presence tracking only once
                if (!monitor.stopped.getAndSet(true)) {
                    PresenceTracker tracker = monitor.tracker;
                    // The active flag is cleared outside the lock, while the current entry, count
                    // and entries are reset together under tracker.lock.
                    tracker.active = false;
                    synchronized (tracker.lock) {
                        tracker.current = null;
                        tracker.count = 0;
                        tracker.entries.clear();
                    }
                    CameraIdSource idSource = monitor.idSource;
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // Only the caller that flips collecting from true to false cancels and clears
                    // the job; if collecting is already false, nothing is touched.
                    if (idSource.collecting.compareAndSet(true, false)) {
                        Job job = idSource.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        idSource.job = null;
                    }
                    // The pipeline is read only if its lazy value was already created, so stopping
                    // never builds a pipeline just to close it.
                    if (monitor.pipeline.isInitialized()) {
                        PipelineHandle handle = (PipelineHandle) monitor.pipeline.getValue();
                        synchronized (handle.lock) {
                            // Closing an already closed handle throws IllegalStateException, which
                            // skips the rest of this branch including the completer.
                            if (handle.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((GraphSession) handle.graph.session.get()).close();
                            handle.closed = true;
                        }
                    }
                }
                // Shutdown and quit happen only when a handler thread exists; a GuardedExecutor's
                // delegate is shut down under its lock and only if it is not already shut down, so
                // a repeat call leaves it alone.
                if (runtime.handlerThread != null) {
                    Executor executor = runtime.executor;
                    if (executor instanceof GuardedExecutor) {
                        GuardedExecutor guardedExecutor = (GuardedExecutor) executor;
                        synchronized (guardedExecutor.lock) {
                            if (!guardedExecutor.delegate.isShutdown()) {
                                guardedExecutor.delegate.shutdown();
                            }
                        }
                    }
                    runtime.handlerThread.quit();
                }
                // Reached only after every step above returns normally.
                completer.set(null);
                break;
            }
            case 5: {
                // arg1 must be non-null and is released first; arg2 is optional and released
                // second.
                Releasable first = (Releasable) this.arg1;
                first.release();
                Releasable second = (Releasable) this.arg2;
                if (second != null) {
                    second.release();
                }
                break;
            }
            case 6: {
                StateObserver observer = (StateObserver) this.arg2;
                observer.onUpdate((SessionUpdate) this.arg1);
                break;
            }
            case 7: {
                ((SessionListener) this.arg1).onEvent((SessionEvent) this.arg2);
                break;
            }
            case 8: {
                // Replies through the delegate of the given callback rather than the callback
                // itself, as TaskRunnable kind 1 does for errors.
                PermissionCallback callback = (PermissionCallback) this.arg1;
                ((PermissionCallback) callback.delegate).success(this.arg2);
                break;
            }
            case 9: {
                ((FontCallback) this.arg1).onFontLoaded((Typeface) this.arg2);
                break;
            }
            case 10: {
                Channel channel = (Channel) this.arg1;
                Object obj = this.arg2;
                // channel.arg1 may be null, in which case the value is dropped without any reply.
                EventStream stream = (EventStream) channel.arg1;
                if (stream != null) {
                    stream.emit(obj);
                }
                break;
            }
            case 11: {
                Channel channel = (Channel) this.arg1;
                String str = (String) this.arg2;
                EventStream stream = (EventStream) channel.arg1;
                if (stream != null) {
                    // The owner triple's second element holds the current stream, and its third is
                    // a triple of sender, destination string and codec used to build the error
                    // message.
                    Triple owner = stream.owner;
                    // A closed stream sends nothing even if it is still current.
                    if (!stream.closed.get()) {
                        AtomicReference atomicReference = (AtomicReference) owner.getSecond();
                        // Only the stream that is still current may report the error
                        if (atomicReference.get() == stream) {
                            Triple target = (Triple) owner.getThird();
                            ((MessageSender) target.getFirst()).send((String) target.getSecond(), ((MessageCodec) target.getThird()).encodeError("MOBILE_SCANNER_BARCODE_ERROR", str, null));
                        }
                    }
                }
                break;
            }
            case 12: {
                BarcodeHandler handler = (BarcodeHandler) this.arg1;
                List list = (List) this.arg2;
                // pendingResult is cleared after replying whether or not a callback was waiting,
                // so each pending callback gets at most one barcode reply, a map with name barcode
                // and data holding the list.
                PermissionCallback callback = handler.pendingResult;
                if (callback != null) {
                    Map map = MapsKt.mapOf(new Pair("name", "barcode"), new Pair("data", list));
                    callback.success(map);
                }
                handler.pendingResult = null;
                break;
            }
            case 13: {
                BarcodeHandler handler = (BarcodeHandler) this.arg1;
                String str = (String) this.arg2;
                // Same one-shot rule as kind 12, but the callback receives the barcode error code
                // with arg2 as the message.
                PermissionCallback callback = handler.pendingResult;
                if (callback != null) {
                    callback.error("MOBILE_SCANNER_BARCODE_ERROR", str, null);
                }
                handler.pendingResult = null;
                break;
            }
            case 14: {
                PermissionCallback callback = (PermissionCallback) this.arg1;
                CameraStartInfo info = (CameraStartInfo) this.arg2;
                // The texture id, the width and height nested under size, and the remaining start
                // details are packed into one map for a single success reply.
                Map map = MapsKt.mapOf(new Pair("textureId", info.textureId),
                        new Pair("size", MapsKt.mapOf(new Pair("width", info.width), new Pair("height", info.height))),
                        new Pair("naturalDeviceOrientation", info.naturalDeviceOrientation),
                        new Pair("handlesCropAndRotation", info.handlesCropAndRotation),
                        new Pair("sensorOrientation", info.sensorOrientation),
                        new Pair("currentTorchState", info.currentTorchState),
                        new Pair("numberOfCameras", info.numberOfCameras),
                        new Pair("cameraDirection", info.cameraDirection));
                callback.success(map);
                break;
            }
            case 15: {
                RegistryOwner registryOwner = (RegistryOwner) this.arg1;
                Set set = (Set) this.arg2;
                KeyRegistry registry = registryOwner.registry;
                // The main-thread check runs before the registry lock is taken.
                Threads.checkMainThread();
                synchronized (registry.lock) {
                    // Drop every registered key whose id matches one of the given keys
                    Iterator iterator = set.iterator();
                    while (iterator.hasNext()) {
                        CameraKey key = (CameraKey) iterator.next();
                        Set keys = registry.entries.keySet();
                        // Matches are gathered first and removed afterwards, so the map is not
                        // changed while its key set is iterated; for example, given one key with
                        // id x, every registered key whose id is x is removed, whatever its other
                        // fields.
                        Collection matches = new ArrayList();
                        Iterator iterator2 = keys.iterator();
                        while (iterator2.hasNext()) {
                            Object next2 = iterator2.next();
                            if (((CameraKey) next2).id.equals(key.id)) {
                                matches.add(next2);
                            }
                        }
                        Iterator iterator3 = matches.iterator();
                        while (iterator3.hasNext()) {
                            registry.entries.remove(iterator3.next());
                        }
                    }
                }
                break;
            }
            case 16: {
                SurfaceEntry entry = (SurfaceEntry) this.arg1;
                b0_2 observer = (b0_2) this.arg2;
                // Kind 16 removes an observer from the entry owner's registry; kind 17 is the
                // counterpart that adds a handle to an owner's registry.
                entry.getOwner().getRegistry().remove(observer);
                break;
            }
            case 17: {
                SurfaceOwner owner = (SurfaceOwner) this.arg1;
                SurfaceHandle handle = (SurfaceHandle) this.arg2;
                owner.getRegistry().add(handle);
                break;
            }
            case 18: {
                PendingSurfaces pendingSurfaces = (PendingSurfaces) this.arg1;
                SurfaceEntry entry = (SurfaceEntry) this.arg2;
                synchronized (pendingSurfaces.lock) {
                    // When the last pending entry is removed, the completer is completed with null
                    // and both it and the future are cleared, which releases whatever waits on
                    // that future.
                    pendingSurfaces.pending.remove(entry);
                    if (pendingSurfaces.pending.isEmpty()) {
                        pendingSurfaces.completer.getClass();
                        pendingSurfaces.completer.set(null);
                        pendingSurfaces.completer = null;
                        pendingSurfaces.future = null;
                    }
                }
                break;
            }
            case 19: {
                TrackedSurface trackedSurface = (TrackedSurface) this.arg1;
                String str = (String) this.arg2;
                try {
                    // Blocks until the surface's termination future finishes; on normal
                    // termination the shared used count is decremented and printed against the
                    // total.
                    trackedSurface.terminationFuture.get();
                    trackedSurface.printCounts(TrackedSurface.usedCount.decrementAndGet(), TrackedSurface.totalCount.get(), "Surface terminated");
                    break;
                } catch (Exception e) {
                    // arg2 holds stack trace text that is logged with the surface before the
                    // failure is rethrown, wrapped with the closed flag and use count read under
                    // the surface lock.
                    Logger.error("DeferrableSurface", "Unexpected surface termination for " + trackedSurface + "\nStack Trace:\n" + str);
                    synchronized (trackedSurface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", trackedSurface, trackedSurface.closed, trackedSurface.useCount), e);
                    }
                }
            }
            case 20: {
                ((ContinuationHandler) this.arg1).handle((ResumeEvent) this.arg2);
                break;
            }
            case 21: {
                ((JobInfoSchedulerService) this.arg1).jobFinished((JobParameters) this.arg2, false);
                break;
            }
            case 22: {
                CountDownLatch countDownLatch = (CountDownLatch) this.arg2;
                // countDown sits in finally, so anyone waiting on the latch is released even when
                // run throws.
                try {
                    ((androidx.lifecycle.d0_2) this.arg1).run();
                    break;
                } finally {
                    countDownLatch.countDown();
                }
            }
            case 23: {
                ((StateConsumer) this.arg1).accept((CameraState) this.arg2);
                break;
            }
            case 24: {
                ((MessageHandler) this.arg1).handle((Intent) this.arg2);
                break;
            }
            case 25: {
                ResultProducer producer = (ResultProducer) this.arg1;
                TaskResult taskResult = (TaskResult) this.arg2;
                try {
                    // Either the produced value or the exception from produce completes the task
                    // result; an exception thrown by setResult is also routed to setException.
                    taskResult.setResult(producer.produce());
                    break;
                } catch (Exception e) {
                    taskResult.setException(e);
                }
                break;
            }
            case 26: {
                ((CaptureCallbackWrapper) this.arg1).callback.onCaptureSequenceAborted((CameraCaptureSession) this.arg2, -1);
                break;
            }
            case 27: {
                ((SurfaceRequestHandler) this.arg1).provide((SurfaceSpec) this.arg2);
                break;
            }
            case 28: {
                Surface surface = (Surface) this.arg1;
                SurfaceTexture texture = (SurfaceTexture) this.arg2;
                // The Surface is released before the SurfaceTexture.
                surface.release();
                texture.release();
                break;
            }
            default: {
                ThreadGuard guard = (ThreadGuard) this.arg1;
                Runnable runnable = (Runnable) this.arg2;
                // Sets the guard's thread-local flag for the duration of the wrapped run; the
                // remove in finally clears it even if the runnable throws, so later work on this
                // thread does not see it set.
                ThreadLocal threadLocal = guard.inCall;
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable.run();
                    break;
                } finally {
                    threadLocal.remove();
                }
            }
        }
    }
}
