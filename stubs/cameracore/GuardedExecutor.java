// Stand-in for CameraX's camera executor: runs tasks on a thread pool under its lock.
package cameracore;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class GuardedExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService delegate;

    public GuardedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (lock) {
            delegate.execute(task);
        }
    }
}
