// Stand-in for a future's completer (CallbackToFutureAdapter.Completer): completes future with a value or an error.
package futures;

import java.util.concurrent.CompletableFuture;

public class FutureCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean a(Object value) {
        return future.complete(value);
    }

    public boolean c(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean set(Object value) {
        return a(value);
    }
}
