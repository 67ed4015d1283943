// Stand-in for CameraX's Futures: d gives a copy whose cancelling leaves the source alone.
package o0;

import java.util.concurrent.CompletableFuture;

public final class f_2 {
    public static <V> CompletableFuture<V> d(CompletableFuture<V> future) {
        return future.copy();
    }
}
