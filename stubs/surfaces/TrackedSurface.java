// Stand-in for CameraX's DeferrableSurface: global use counts and a termination future.
package surfaces;

import android.util.Log;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

public class TrackedSurface {
    public static final AtomicInteger usedCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();
    public final CompletableFuture<Void> terminationFuture = new CompletableFuture<>();
    public final Object lock = new Object();
    public boolean closed;
    public int useCount;

    public TrackedSurface() {
        // Counts creation as a use too, while CameraX counts a surface as used only once its use
        // count rises.
        printCounts(usedCount.incrementAndGet(), totalCount.incrementAndGet(), "Surface created");
    }

    public void printCounts(int used, int total, String message) {
        Log.d("DeferrableSurface", message + " [total_surfaces=" + total + ", used_surfaces=" + used + "] " + this);
    }
}
