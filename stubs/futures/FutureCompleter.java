// Stand-in for the concurrent-futures completer (c1.i): it is the future it completes.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Unlike in concurrent-futures, the completer here is itself the returned future.
 */
public class FutureCompleter extends CompletableFuture<Object> implements ListenableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean a(Object value) {
        return complete(value);
    }

    public boolean c(Throwable error) {
        return completeExceptionally(error);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
