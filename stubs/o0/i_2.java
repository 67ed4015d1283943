// Stand-in for CameraX's ListFuture: the futures' values in order; unless all must succeed a failure gives null.
package o0;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class i_2 extends CompletableFuture<List<Object>> {
    /**
     * Cancelling this future leaves the input futures running, unlike CameraX's ListFuture, whose
     * cancel also cancels each input.
     */
    public i_2(List<? extends CompletableFuture<?>> futures, boolean allMustSucceed, Executor executor) {
        Object[] values = new Object[futures.size()];
        AtomicInteger left = new AtomicInteger(values.length);
        if (values.length == 0) {
            complete(Arrays.asList(values));
        }
        for (int k = 0; k < values.length; k++) {
            int n = k;
            futures.get(k).whenCompleteAsync((value, error) -> {
                if (error != null && allMustSucceed) {
                    completeExceptionally(error);
                    return;
                }
                values[n] = error == null ? value : null;
                if (left.decrementAndGet() == 0) {
                    complete(Arrays.asList(values));
                }
            }, executor);
        }
    }
}
