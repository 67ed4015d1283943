/*
 * Reports an exception to a channel callback as an error reply. The constructor used fixes the
 * kind: callback first gives kind 0, exception first gives kind 1.
 */
package app.callbacks;

import channel.PermissionCallback;

import scanner.AlreadyStartedException;
import scanner.CameraOpenException;
import scanner.NoCameraException;

public final class ErrorReplyTask implements Runnable {
    public final int kind;
    public final PermissionCallback callback;
    public final Exception error;

    public ErrorReplyTask(PermissionCallback callback, Exception ex) {
        this.kind = 0;
        this.callback = callback;
        this.error = ex;
    }

    public ErrorReplyTask(Exception ex, PermissionCallback callback) {
        this.kind = 1;
        this.error = ex;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 sends query_failed with the exception's message, which may be null.
                this.callback.error("query_failed", this.error.getMessage(), null);
                return;
            }
            default: {
                Exception obj = this.error;
                // Kind 1 maps each known scanner exception to its own code and fixed message; any
                // other exception, including a null one, gets the generic code.
                if (obj instanceof AlreadyStartedException) {
                    this.callback.error("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null);
                } else {
                    if (obj instanceof CameraOpenException) {
                        this.callback.error("MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.", null);
                    } else {
                        if (obj instanceof NoCameraException) {
                            this.callback.error("MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.", null);
                        } else {
                            this.callback.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
                        }
                    }
                }
            }
        }
    }
}
