// Stand-in for Guava's ListenableFuture: a(listener, executor) runs the listener once done.
package u4;

import java.util.concurrent.Executor;

public interface a_2 {
    void a(Runnable listener, Executor executor);
}
