// Stand-in for concurrent-futures' CallbackToFutureAdapter.getFuture: the resolver gets the completer.
package k4;

import com.google.common.util.concurrent.ListenableFuture;

import futures.FutureCompleter;

/**
 * Hands back the completer itself as the future.
 */
public final class b0_2 {
    public static ListenableFuture a(c1.j_2 resolver) {
        FutureCompleter completer = new FutureCompleter();
        try {
            resolver.u(completer);
        } catch (Exception e) {
            completer.c(e);
        }
        return completer;
    }
}
