// Stand-in for CameraX's runtime (obfuscated d0.z): its presence monitor, handler thread and executor.
package cameracore;

import android.os.HandlerThread;

import camerapipe.PresenceMonitor;

import java.util.concurrent.Executor;

public class CameraRuntime {
    public final PresenceMonitor presenceMonitor;
    public final HandlerThread handlerThread;
    public final Executor executor;

    public CameraRuntime(PresenceMonitor presenceMonitor, HandlerThread handlerThread, Executor executor) {
        this.presenceMonitor = presenceMonitor;
        this.handlerThread = handlerThread;
        this.executor = executor;
    }
}
