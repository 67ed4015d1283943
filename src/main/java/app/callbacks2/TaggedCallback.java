/*
 * A single callback class implements many one-method interfaces, and each instance carries a tag
 * and a target object. Every interface method switches on the tag, casts the target to the type
 * that branch expects and forwards the call or does the work inline. The branches cover camera
 * frame queuing and surface hand-off, barcode scanning of frames, key-event replies, zoom, Gson
 * instance creation, gzip JSON POST uploads of transport logs, task completion and continuation
 * handling, and camera runtime shutdown. No state is shared between instances beyond what the
 * targets themselves hold.
 */
package app.callbacks2;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import app.callbacks.DispatchTask;
import app.callbacks.ShareIntentHelper;
import app.camera.task.TaggedFunction;

import d0.a1_2;
import d0.e2;
import d0.l1_2;
import d0.o1_2;
import d0.u1_2;
import d0.y1_2;

import i8.m1_2;

import io.flutter.view.TextureRegistry;

import j0.g1_2;
import j0.h1_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k4.e9;
import k4.i9;
import k4.oa;
import k4.zb;

import kotlin.jvm.internal.Ref;

import app.callbacks2.r0_2;

import org.json.JSONException;
import org.json.JSONObject;

import p5.j0_2;

/**
 * The interfaces have distinct method names, so one object can be passed wherever any of them is
 * expected. Its behaviour then depends on the tag it was built with.
 */
public final class TaggedCallback implements
        c1.j_2,
        r4.e_2,
        g1_2,
        o1_2,
        r4.g_2,
        ZoomSuggestionOptions.ZoomCallback,
        n3.b_2,
        r4.c_2,
        ObjectConstructor,
        w6.c_2,
        y4.d_2,
        o0.a_2,
        l.a_2 {

    /**
     * Selects the branch in the methods that switch on it; any tag not matched by a case falls to
     * that method's default branch.
     */
    public final int tag;
    /**
     * Cast to a different type in each branch; a tag paired with a target of the wrong type fails
     * with ClassCastException at the cast.
     */
    public final Object target;

    public TaggedCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * The middle argument is not stored; the instance behaves exactly as one built with the
     * two-argument constructor.
     */
    public TaggedCallback(int tag, Object unused, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Tag 9, as built in analyzeImage around a h6.k_2, forwards to h6.k_2.g; every other tag
     * forwards to h6.i_2.g.
     */
    @Override
    public void a(Object arg) {
        switch (tag) {
            case 9: ((h6.k_2) target).g(arg);
                break;
            default: ((h6.i_2) target).g(arg);
                break;
        }
    }

    /**
     * The TaggedFunction result must already be a ListenableFuture, or the cast throws
     * ClassCastException.
     */
    @Override
    public ListenableFuture apply(Object arg) {
        return (ListenableFuture) ((TaggedFunction) target).invoke(arg);
    }

    /**
     * The cast to Void succeeds only when g returns null, so the result passed on is always null.
     */
    @Override
    public Object apply_2(Object arg) {
        return (Void) ((h5.j_2) target).g(arg);
    }

    /**
     * Tag 15 clears dropped-event rows and records the upload time in one transaction; any other
     * tag re-sends stored events.
     */
    @Override
    public Object b() {
        switch (tag) {
            case 15:
                l3.j_2 adapter = (l3.j_2) target;
                m3.f_2 dao = (m3.f_2) adapter.e;
                SQLiteDatabase database = dao.a();
                // Both statements run inside the transaction, so they are committed together or
                // not at all.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The timestamp from dao.Y.f() is concatenated into the SQL text rather than
                    // bound as a parameter.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + dao.Y.f()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    // Runs even when a statement throws; without the preceding
                    // setTransactionSuccessful call, endTransaction rolls the changes back.
                    database.endTransaction();
                }
                return null;

            default:
                p5.z_2 initializer = (p5.z_2) target;
                // Each event returned by the query is handed to U with the arguments 1 and false,
                // one at a time, in iterator order.
                java.util.Iterator iterator = ((m3.f_2) initializer.Z).c(new i1.b_2(20)).iterator();
                while (iterator.hasNext()) {
                    f3.j_2 event = (f3.j_2) iterator.next();
                    ((ShareIntentHelper) initializer.b0).U(event, 1, false);
                }
                return null;
        }
    }

    /**
     * Supplies a Flutter texture surface for a camera surface request, sized to the size the
     * request asks for.
     */
    @Override
    public void c(e2 surfaceRequest) {
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) target;
        // getClass() is used only to throw NullPointerException early if the request is null.
        surfaceRequest.getClass();
        // The producer's callback is registered before the size is set and the surface is fetched.
        producer.setCallback(new r5.c_2(10, surfaceRequest));

        Size size = surfaceRequest.b;
        int width = size.getWidth();
        producer.setSize(width, size.getHeight());
        Surface surface = producer.getSurface();
        surface.getClass();

        // The executor serves only this request's release, so it is shut down once that has run.
        ExecutorService releaser = Executors.newSingleThreadExecutor();
        // The release action runs h6.j_2 on the surface before the executor is shut down, so that
        // work is never rejected by a stopped executor.
        surfaceRequest.a(surface, releaser, () -> {
            new h6.j_2(0, surface).run();
            releaser.shutdown();
        });
    }

    @Override
    public Object create(y4.c_2 task) {
        return target;
    }

    /**
     * Called when an image reader has a frame available; tag 5 counts the frame and delegates, and
     * the default branch queues or drops the latest frame.
     */
    @Override
    public void d(h1_2 reader) {
        switch (tag) {
            case 5:
                l1_2 listener = (l1_2) target;
                // The counter Z is incremented under lock X before e(reader) runs, so the count
                // includes the frame being handled.
                synchronized (listener.X) {
                    listener.Z++;
                }
                listener.e(reader);
                break;

            default:
                r0_2 obj = (r0_2) target;
                // Throws NullPointerException at once if the reader is null.
                reader.getClass();
                try {
                    // acquireLatestImage may return null when no frame is ready, and in that case
                    // nothing is done.
                    d0.g1_2 tmpImage = reader.acquireLatestImage();
                    if (tmpImage != null) {
                        p5.f_2 analyzerWrapper = obj.c;
                        Object listenerAction = null;
                        analyzerWrapper.getClass();

                        // only frames with settled focus, exposure and white balance are queued
                        a1_2 meta = tmpImage.f();
                        // Capture metadata is read only when the frame's metadata is a p0.b_2; for
                        // any other type af stays null and the frame is closed.
                        boolean hasCaptureResult = meta instanceof p0.b_2;
                        j0.w_2 af = null;
                        if (hasCaptureResult) {
                            af = ((p0.b_2) meta).a;
                        }
                        if (af != null && ((af.f() == j0.t_2.LOCKED_FOCUSED
                                || af.f() == j0.t_2.PASSIVE_FOCUSED)
                                && af.d() == j0.s_2.CONVERGED
                                && af.e() == j0.u_2.CONVERGED)) {
                            Object sem = analyzerWrapper.Y;
                            synchronized (sem) {
                                // When three or more frames are already queued, e() is called
                                // before the new frame is added at the front, all under lock Y.
                                // For example, with three queued frames, e() runs first and its
                                // result is kept in listenerAction.
                                if (((ArrayDeque) analyzerWrapper.X).size()
                                        >= 3) {
                                    listenerAction = analyzerWrapper.e();
                                }
                                ((ArrayDeque) analyzerWrapper.X).addFirst(tmpImage);
                            }

                            Object callback = analyzerWrapper.Z;
                            if (callback != null) {
                                // The object returned by e() is closed only when Z is set and e()
                                // returned something.
                                if (listenerAction != null) {
                                    ((d0.g1_2) listenerAction).close();
                                }
                            }
                        } else {
                            ((i1.b_2) analyzerWrapper.Z).getClass();
                            // Frames that fail the focus and convergence test are closed at once,
                            // so the reader can reuse their buffers.
                            tmpImage.close();
                        }
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the reader is logged only when k4.h0_2.f() is
                    // true; otherwise it is dropped without a trace.
                    if (k4.h0_2.f()) {
                        Log.e("CXCP", "Failed to acquire latest image");
                    }
                }
        }
    }

    /**
     * Tag 4 forwards to the target's own analyzeImage. The default branch converts the frame and
     * runs the barcode scanner on it, releasing the frame on every early exit.
     */
    public void analyzeImage(y1_2 image) {
        switch (tag) {
            case 4:
                ((TaggedCallback) target).analyzeImage(image);
                break;

            default:
                h6.q_2 detector = (h6.q_2) target;

                a1_2 cameraInfo = image.c0;
                Image mediaImage = image.Y.q();

                // A frame without a backing media image cannot be scanned, so it is closed and
                // skipped.
                if (mediaImage == null) {
                    image.close();
                    return;
                }

                h6.s_2 res = detector.d;
                i6.c_2 policy = detector.s;

                // Under the NORMAL policy, frames are dropped while flag n is set.
                if (policy == i6.c_2.NORMAL && detector.n) {
                    image.close();
                    return;
                }
                // Sets n for the first frame and posts a task to the main thread after t
                // milliseconds; no other frame is scanned while n stays set.
                if (policy == i6.c_2.NORMAL) {
                    detector.n = true;
                    new Handler(Looper.getMainLooper())
                            .postDelayed(
                                    new androidx.lifecycle.d0_2(7, detector), detector.t);
                }

                // These two objects are shared with every cleanup path below, so the bitmap and
                // the frame are tracked through one holder and one flag.
                Ref.ObjectRef bmpHolder = new Ref.ObjectRef();
                AtomicBoolean closed = new AtomicBoolean(false);

                Bitmap bmp;
                InputImage input;
                try {
                    // The intermediate bitmap is recycled in finally even if i9.a fails; only the
                    // result in bmpHolder.element feeds the scanner.
                    if (detector.r) {
                        // When r is set, the frame goes through a bitmap step and the rotation
                        // from cameraInfo.d() is passed with the resulting bitmap.
                        bmp = zb.a(image);
                        try {
                            bmpHolder.element = i9.a(bmp);
                        } finally {
                            bmp.recycle();
                        }
                        input = InputImage.fromBitmap((Bitmap) bmpHolder.element,
                                cameraInfo.d());
                    } else {
                        // Without r, the media image is converted directly by g.e using the same
                        // rotation value.
                        input = (InputImage) detector.g.e(mediaImage,
                                cameraInfo.d());
                    }
                } catch (Exception e) {
                    // If conversion fails, resources are released first; the error text falls back
                    // to toString() when the exception has no message, and is reported through
                    // res.g.
                    h6.q_2.a(closed, bmpHolder, image);
                    String msg = e.getLocalizedMessage();
                    if (msg == null) {
                        msg = e.toString();
                    }
                    res.g(msg);
                    return;
                }

                // Throws NullPointerException if the converter returned null.
                input.getClass();
                BarcodeScanner detectorInstance = detector.l;
                // With no scanner available, the frame is released and nothing is reported.
                if (detectorInstance == null) {
                    h6.q_2.a(closed, bmpHolder, image);
                    return;
                }

                try {
                    r4.j_2 barcodePipeline = detectorInstance.process(input);
                    h6.k_2 bp = new h6.k_2(detector, image, input, closed,
                            bmpHolder);

                    // Tag 9 makes the wrapper's a(arg) call h6.k_2.g, which holds the detector,
                    // frame, input and cleanup state for this result.
                    TaggedCallback callbackWrapper = new TaggedCallback(9, bp);

                    r4.r_2 scanTask = (r4.r_2) barcodePipeline;
                    scanTask.getClass();
                    n0.e_2 exec = r4.l_2.a;
                    // All three listeners run on the executor r4.l_2.a; each receives the same
                    // closed flag and bitmap holder.
                    scanTask.d(exec, callbackWrapper);

                    scanTask.c(exec, new h6.l_2(detector, closed, bmpHolder, image));
                    scanTask.a(exec, new c7.g_2(closed, bmpHolder, image, 1));
                } catch (Exception e) {
                    // A synchronous failure while starting the scan is handled like a conversion
                    // failure: release, then report the message.
                    h6.q_2.a(closed, bmpHolder, image);
                    String msg = e.getLocalizedMessage();
                    if (msg == null) {
                        msg = e.toString();
                    }
                    res.g(msg);
                }
                return;
        }
    }

    /**
     * Handles a key-event channel reply: the outcome is true only when a non-null JSON reply has
     * handled set to true. A null reply or an unreadable one yields false, which is passed to c on
     * the inner target's h6.w_2.
     */
    @Override
    public void e(Object message) {
        TaggedCallback callback = (TaggedCallback) target;
        boolean result = false;
        if (message != null) {
            JSONObject json = (JSONObject) message;
            // A JSONException here is logged and leaves result false, so a reply without handled
            // counts as not handled.
            try {
                result = json.getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((h6.w_2) callback.target).c(result);
    }

    // ZoomSuggestionOptions.ZoomCallback
    @Override
    public boolean setZoom(float factor) {
        // Returns false only when the scanner has no control object i. Otherwise it returns true,
        // even when q() yields null and no zoom is applied.
        h6.v_2 zoom = (h6.v_2) target;
        try {
            h6.q_2 scanner = zoom.i0;
            scanner.getClass();
            double gain = factor;

            z0.b_2 ctrl = scanner.i;
            // The thrown h6.c0_2 is caught below, turning this case into a false result.
            if (ctrl == null) {
                throw new h6.c0_2();
            }

            // The factor is widened to double and narrowed back to float, so the value passed to g
            // is unchanged.
            j0.c0_2 ce = ctrl.q();
            if (ce != null) {
                ((j0.b_2) ce).g((float) gain);
            }
            return true;
        } catch (h6.c0_2 e) {
            return false;
        }
    }

    /**
     * Tag 23 calls a no-argument constructor through reflection; any other tag allocates the class
     * without running a constructor.
     */
    @Override
    public Object construct() {
        switch (tag) {
            case 23:
                Constructor<?> ctor = (Constructor<?>) target;
                Object obj = null;
                try {
                    obj = ctor.newInstance();
                } catch (InstantiationException e) {
                    // InstantiationException, for example from an abstract class, is wrapped in a
                    // RuntimeException that names the constructor.
                    throw new RuntimeException(
                            "Failed to invoke constructor '"
                                    + ReflectionHelper.constructorToString(ctor)
                                    + "' with no args",
                            e);
                } catch (InvocationTargetException e) {
                    // For InvocationTargetException, the constructor's own exception from
                    // getCause() is passed on rather than the reflective wrapper.
                    i1.b_2.j(
                            "Failed to invoke constructor '"
                                    + ReflectionHelper.constructorToString(ctor)
                                    + "' with no args",
                            e.getCause());
                } catch (IllegalAccessException e) {
                    String msg = "Unexpected IllegalAccessException occurred (Gson 2.13.2). "
                            + "Certain ReflectionAccessFilter features require Java >= 9 to work correctly. "
                            + "If you are not using ReflectionAccessFilter, report this to the Gson maintainers.";
                    i1.b_2.j(msg, e);
                }
                // Returns the new instance when newInstance succeeded; if an exception was caught
                // and i1.b_2.j returned normally, obj is still null.
                return obj;

            default:
                Class<?> clazz = (Class<?>) target;
                try {
                    // UnsafeAllocator skips constructors, so fields keep their default values; any
                    // failure is wrapped with advice on registering a creator or adapter.
                    return UnsafeAllocator.INSTANCE.newInstance(clazz);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Unable to create instance of "
                                    + clazz
                                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e);
                }
        }
    }

    /**
     * Posts one backend request as gzip-compressed JSON and maps the outcome to a d3.b_2 of status
     * code, redirect URL and wait time. Connection failures map to 500 and write or encode
     * failures map to 400. Any other error propagates unchanged.
     */
    public d3.b_2 sendRequest(ShareIntentHelper request) throws IOException {
        d3.c_2 owner = (d3.c_2) target;
        URL endpoint = request.Y;

        InputStream rawStream;
        d3.b_2 result;

        try {
            String tag = e9.c("CctTransportBackend");
            if (Log.isLoggable(tag, Log.INFO)) {
                String msg = String.format("Making request to: %s", endpoint);
                Log.i(tag, msg);
            }

            // openConnection does not connect; the connection is made later, when the output
            // stream is requested.
            HttpURLConnection conn = (HttpURLConnection) endpoint.openConnection();
            // Connecting is capped at 30 000 ms, while the read timeout comes from owner.g.
            conn.setConnectTimeout(30_000);
            conn.setReadTimeout(owner.g);
            conn.setDoOutput(true);
            // Redirects are not followed here; 301, 302 and 307 are returned to the caller with
            // their Location.
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("POST");

            conn.setRequestProperty("User-Agent",
                    "datatransport/3.1.9 android/");
            // The body is gzip-compressed below, matching this header; the response may be
            // gzip-compressed as well.
            conn.setRequestProperty("Content-Encoding", "gzip");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Accept-Encoding", "gzip");

            // The key header is sent only when the request carries one.
            String apiKey = request.b0;
            if (apiKey != null) {
                conn.setRequestProperty("X-Goog-Api-Key", apiKey);
            }

            // Writing the body also opens the connection, so connect errors surface inside this
            // block.
            try {
                OutputStream os = conn.getOutputStream();
                try {
                    OutputStream gz = new GZIPOutputStream(os);
                    try {
                        r5.c_2 encoder = owner.a;
                        e3.j_2 backendRequest = request.Z;

                        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(gz));
                        e5.d_2 config = (e5.d_2) encoder.Y;

                        // The JSON writer takes its settings from the encoder's config, and its
                        // output goes through buffer, gzip and connection streams in that order.
                        e5.e_2 jsonWriter = new e5.e_2(
                                bw,
                                config.X, config.Y, config.Z, config.b0);

                        // c() completes the JSON document and the flush pushes the buffered text
                        // into the gzip stream before the gzip stream is closed.
                        jsonWriter.a(backendRequest);
                        jsonWriter.c();
                        jsonWriter.b.flush();
                    } catch (Throwable thr) {
                        // Streams close innermost first, gzip then the connection stream; a close
                        // failure during an error is attached as suppressed so the first error
                        // survives.
                        try {
                            gz.close();
                        } catch (Throwable t2) {
                            thr.addSuppressed(t2);
                        }
                        throw thr;
                    }
                    gz.close();
                } catch (Throwable thr) {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (Throwable t2) {
                            thr.addSuppressed(t2);
                        }
                    }
                    throw thr;
                }
                if (os != null) os.close();
            } catch (ConnectException | UnknownHostException e) {
                // Network-level failures become a synthetic 500 with no redirect and a wait time
                // of 0.
                String msg = "Couldn't open connection, returning with 500";
                e9.b("CctTransportBackend", msg, e);
                return new d3.b_2(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
            } catch (c5.b_2 | IOException e) {
                // Encoding failures and other IOExceptions while writing become a synthetic 400;
                // IOExceptions after this block are not mapped.
                String msg = "Couldn't encode request, returning with 400";
                e9.b("CctTransportBackend", msg, e);
                return new d3.b_2(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
            }

            // Reading the status code waits for the server's reply to the written body.
            int code = conn.getResponseCode();
            String logTag = e9.c("CctTransportBackend");
            if (Log.isLoggable(logTag, Log.INFO)) {
                String msg = String.format("Status Code: %d", code);
                Log.i(logTag, msg);
            }
            e9.a("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"));
            e9.a("CctTransportBackend", "Content-Encoding: %s",
                    conn.getHeaderField("Content-Encoding"));

            // For a redirect, the Location header must hold an absolute URL, or new URL throws
            // MalformedURLException.
            if (code == HttpURLConnection.HTTP_MOVED_TEMP
                    || code == HttpURLConnection.HTTP_MOVED_PERM
                    || code == 307) {
                String location = conn.getHeaderField("Location");
                URL redirectUrl = new URL(location);
                return new d3.b_2(code, redirectUrl, 0L);
            }

            // Every other non-200 status, such as 500 or 429, is returned with no body parsed and
            // a wait time of 0.
            if (code != HttpURLConnection.HTTP_OK) {
                return new d3.b_2(code, null, 0L);
            }

            rawStream = conn.getInputStream();
            try {
                // The body is decompressed only when the response says it is gzip; otherwise the
                // raw stream is read as is.
                InputStream decoded =
                        "gzip".equals(conn.getHeaderField("Content-Encoding"))
                                ? new GZIPInputStream(rawStream)
                                : rawStream;

                try {
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(decoded));
                    // Only the field a of the parsed response is used, as the wait time in the
                    // result.
                    long waitMillis = e3.n_2.a(reader).a;
                    result = new d3.b_2(code, null, waitMillis);
                } catch (Throwable t3) {
                    try {
                        if (decoded != null) decoded.close();
                    } catch (Throwable t4) {
                        t3.addSuppressed(t4);
                    }
                    throw t3;
                }
                // The decoded stream is closed before the raw stream, mirroring the write side.
                if (decoded != null) decoded.close();
            } catch (Throwable t3) {
                if (rawStream != null) {
                    try {
                        rawStream.close();
                    } catch (Throwable t4) {
                        t3.addSuppressed(t4);
                    }
                }
                throw t3;
            }
            if (rawStream != null) rawStream.close();
            return result;

        } catch (Throwable undeclared) {
            // Rethrows any Throwable unchanged, including checked ones, without wrapping it.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(
            Throwable undeclared) throws T {
        throw (T) undeclared;
    }

    /**
     * Listener run when a task finishes, whatever its outcome; tags 2, 12, 20 and 21 act on their
     * target, and any other tag cancels a scheduled future.
     */
    @Override
    public void onComplete(r4.j_2 task) {
        switch (tag) {
            case 2:
                e6.k_2 callback = (e6.k_2) target;
                // A successful task's result goes to c; a failed one is reported through b with
                // the channel name, the message and an error map.
                if (task.i()) {
                    // Success - return result
                    Object result = task.g();
                    callback.c(result);
                } else {
                    // Failure - return error
                    Throwable throwable = task.f();
                    String throwableMessage = throwable != null ? throwable.getMessage() : null;

                    // The map always has code set to unknown; message falls back to a fixed text
                    // when the task has no exception.
                    HashMap<String, Object> errorDetails = new HashMap<>();
                    errorDetails.put("code", "unknown");
                    if (throwable != null) {
                        errorDetails.put("message", throwable.getMessage());
                    } else {
                        errorDetails.put("message", "An unknown error has occurred.");
                    }

                    // throwableMessage may be null here even though the map always carries a
                    // message.
                    callback.b("firebase_messaging", throwableMessage, errorDetails);
                }
                break;

            // Closes the scanner once the task it was watching has finished.
            case 12:
                ((BarcodeScanner) target).close();
                break;

            case 20:
                j0_2.c((Intent) target);
                break;

            // Calls d(null) on the target's b, signalling completion with no value.
            case 21:
                ((p5.l0_2) target).b.d(null);
                break;

            // cancel(false) stops the scheduled future without interrupting it if it is already
            // running.
            default:
                ((ScheduledFuture) target).cancel(false);
        }
    }

    /**
     * Continuation for a token task: a failure whose message contains FID_ALREADY_USED: is retried
     * once after clearing a cached entry, and any other outcome is passed through.
     */
    @Override
    public Object then(r4.j_2 task) {
        j0.l_2 fetcher = (j0.l_2) target;
        fetcher.getClass();

        // Only failed tasks are inspected; a successful one is returned as is.
        if (!task.i()) {
            Throwable throwable = task.f();
            if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())
                    && throwable.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                // Calls delete() on the object from installations.c.C() before asking fetcher.h()
                // for a new task.
                k5.e_2 installations = (k5.e_2) fetcher.Z;
                installations.c.C().delete();
                // The retry task replaces the failed one; its outcome is not checked again here.
                task = fetcher.h();
            }
        }

        // Returns either the original task or the retry.
        return task;
    }

    /**
     * Callback for building a completer-backed future; each branch returns a label string that
     * names the future.
     */
    @Override
    public Object u(futures.FutureCompleter session) {
        switch (tag) {
            case 0:
                m1_2 job = (m1_2) target;
                // The session is wrapped in TaggedFunction 4 and handed to the job's u method.
                job.u(new TaggedFunction(4, session));
                return "Job.asListenableFuture";

            case 3:
                // Tag 3 shuts the camera runtime down in three stages: n.f(), releasing the
                // orientation detector, and releasing all cameras in the repository.
                cameracore.CameraRuntime cameraX = (cameracore.CameraRuntime) target;

                cameraX.n.f();
                // The detector is touched only when o.a() is true. It is disabled, its map c is
                // cleared and d is reset to -1 under its lock.
                if (cameraX.o.a()) {
                    u1_2 orientationDetector =
                            (u1_2) cameraX.o.getValue();
                    synchronized (orientationDetector.a) {
                        orientationDetector.b.disable();
                        orientationDetector.c.clear();
                        orientationDetector.d = -1;
                    }
                }

                surfaces.PendingSurfaces repository = cameraX.a;
                ListenableFuture future;
                // The emptiness check, future lookup and release all run under lock, so concurrent
                // shutdowns see a consistent repository.
                synchronized (repository.lock) {
                    boolean empty = repository.b.isEmpty();
                    future = repository.future;

                    // With no cameras and no pending future, o0.h.Z is used; otherwise one future
                    // is made and kept in repository.future, so repeated calls share it.
                    if (empty) {
                        if (future == null) {
                            future = o0.h.Z;
                        }
                    } else {
                        if (future == null) {
                            // Tag 14 reaches the default branch of u, which stores the session in
                            // repository.completer.
                            future = k4.b0_2.a(new TaggedCallback(14, repository));
                            repository.future = future;
                        }
                        // Cameras are copied into pending before release and removed from b afterwards;
                        // each release completion runs DispatchTask 18.
                        repository.pending.addAll(repository.b.values());
                        for (surfaces.SurfaceEntry internal : (Collection<surfaces.SurfaceEntry>) repository.b.values()) {
                            internal.release().addListener(
                                    new DispatchTask(18, repository, internal),
                                    oa.a());
                        }
                        // Clearing b under the same lock means a later call finds it empty and
                        // takes the branch that reuses the stored future or o0.h.Z.
                        repository.b.clear();
                    }
                }

                // The rest of the shutdown runs on cameraX.executor only once the repository future
                // completes.
                future.addListener(
                        new DispatchTask(4, cameraX, session),
                        cameraX.executor);
                return "CameraX shutdownInternal";

            default:
                // The completer is stored under lock so the repository can complete the shared
                // future once its pending releases have all finished.
                surfaces.PendingSurfaces cameraRepository = (surfaces.PendingSurfaces) target;
                synchronized (cameraRepository.lock) {
                    cameraRepository.completer = session;
                }
                return "CameraRepository-deinit";
        }
    }
}
