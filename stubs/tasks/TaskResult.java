// Stand-in for a Play services task completion source: it is the task it completes.
package tasks;

import java.util.concurrent.CompletableFuture;

public class TaskResult extends CompletableFuture<Object> {
    /**
     * A second result or error is ignored here, unlike Play services, whose TaskCompletionSource
     * throws once its task is complete.
     */
    public void setResult(Object result) {
        complete(result);
    }

    public void setException(Exception error) {
        completeExceptionally(error);
    }
}
