// Stand-in for concurrent-futures' CallbackToFutureAdapter.getFuture: the resolver gets the completer.
package k4;

import futures.FutureCompleter;

public final class b0_2 {
    public static u4.a_2 a(c1.j_2 resolver) {
        FutureCompleter completer = new FutureCompleter();
        try {
            resolver.u(completer);
        } catch (Exception e) {
            completer.c(e);
        }
        return completer;
    }
}
