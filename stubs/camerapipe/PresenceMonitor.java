// Stand-in for Camera2 pipe's camera presence monitor: tracker, id source and a lazy pipeline.
package camerapipe;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

public final class PresenceMonitor {
    public final AtomicBoolean stopped = new AtomicBoolean();
    public final PresenceTracker tracker;
    public final CameraIdSource idSource;
    public final Lazy pipeline;

    public PresenceMonitor(PresenceTracker tracker, CameraIdSource idSource, Lazy pipeline) {
        this.tracker = tracker;
        this.idSource = idSource;
        this.pipeline = pipeline;
    }
}
