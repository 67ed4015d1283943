// Stand-in for the camera pipe's camera presence source: keeps the latest camera id list or failure that c reports.
package camerapipe;

import android.hardware.camera2.CameraManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

public class CameraIdSource {
    public final CameraManager j;
    public final AtomicBoolean collecting = new AtomicBoolean();
    public Job job;
    public List cameras;
    public Throwable failure;

    public CameraIdSource(CameraManager j) {
        this.j = j;
    }

    public synchronized void c(List cameras, Throwable failure) {
        if (cameras != null) {
            this.cameras = cameras;
        }
        this.failure = failure;
    }
}
