// Stand-in for Play services' task: completes once, then runs each listener on its executor.
package r4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class r_2 extends j_2 {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception error;

    public void b(Object value, Exception failure) {
        List<Runnable> ready;
        synchronized (this) {
            if (done) return;
            done = true;
            result = value;
            error = failure;
            ready = new ArrayList<>(waiting);
        }
        for (Runnable r : ready) r.run();
    }

    private r_2 on(Executor executor, Runnable listener) {
        Runnable post = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                waiting.add(post);
                return this;
            }
        }
        post.run();
        return this;
    }

    public r_2 d(Executor executor, e_2 listener) {
        return on(executor, () -> { if (error == null) listener.a(result); });
    }

    public r_2 c(Executor executor, f_2 listener) {
        return on(executor, () -> { if (error != null) listener.b(error); });
    }

    public r_2 a(Executor executor, g_2 listener) {
        return on(executor, () -> listener.onComplete(this));
    }

    public synchronized boolean i() { return done && error == null; }

    /**
     * Returns the stored value even when unfinished or failed, while Play services' getResult
     * throws in those cases.
     */
    public synchronized Object g() { return result; }

    public synchronized Exception f() { return error; }
}
