// Stand-in for a flow-collection job; hands on to a kotlinx-coroutines Job.
package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class CollectionJob {
    public final Job job;

    public CollectionJob(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
