/*
 * Runs one of four actions on up to four untyped arguments chosen by kind: running a ranged query
 * and posting its result or error back to the UI thread, forwarding an error through a callback's
 * delegate, or relaying a capture completion or failure to a wrapped capture callback. Each branch
 * casts the arguments to the types it needs, so the kind and the argument types must match.
 */
package app.callbacks;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import camerapipe.CaptureCallbackWrapper;

import channel.PermissionCallback;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * kind is the last parameter; any value other than 0, 1 or 2 selects the capture-failure
     * branch.
     */
    public TaskRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int i) {
        this.kind = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Channel channel = (Channel) arg1;
                Activity activity = (Activity) channel.arg1;
                Long start = (Long) arg2;
                Long end = (Long) arg3;
                PermissionCallback callback = (PermissionCallback) arg4;
                try {
                    // query runs on the calling thread; only the reply is posted to the UI thread,
                    // through DispatchTask kind 0 on success or ErrorReplyTask kind 0 on failure.
                    activity.runOnUiThread(new DispatchTask(0, callback, channel.query(start, end)));
                } catch (Exception e) {
                    activity.runOnUiThread(new ErrorReplyTask(callback, e));
                }
                break;
            }
            case 1: {
                PermissionCallback callback = (PermissionCallback) arg1;
                String code = (String) arg2;
                String message = (String) arg3;
                PermissionCallback delegate = (PermissionCallback) callback.delegate;
                // arg4 is passed through as the error details and may be any object.
                delegate.error(code, message, arg4);
                break;
            }
            case 2: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) arg1;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) arg2;
                CaptureRequest captureRequest = (CaptureRequest) arg3;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) arg4;
                wrapper.callback.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                break;
            }
            default: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) arg1;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) arg2;
                CaptureRequest captureRequest = (CaptureRequest) arg3;
                CaptureFailure captureFailure = (CaptureFailure) arg4;
                wrapper.callback.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
                break;
            }
        }
    }
}
