// Stand-in for CameraX's runtime (obfuscated d0.z): its presence monitor, handler thread and executor; a its camera repository, n and o the state its shutdown resets.
package cameracore;

import android.os.HandlerThread;

import camerapipe.PresenceMonitor;

import java.util.concurrent.Executor;

import surfaces.PendingSurfaces;

public class CameraRuntime {
    public final PresenceMonitor presenceMonitor;
    public final HandlerThread handlerThread;
    public final Executor executor;
    public final PendingSurfaces a = new PendingSurfaces();
    public d0.x1_2 n;
    public d0.w1_2 o;

    public CameraRuntime(PresenceMonitor presenceMonitor, HandlerThread handlerThread, Executor executor) {
        this.presenceMonitor = presenceMonitor;
        this.handlerThread = handlerThread;
        this.executor = executor;
    }
}
