// Stand-in for the concurrent-futures completer: it is the future it completes.
package futures;

import java.util.concurrent.CompletableFuture;

public class FutureCompleter extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }
}
