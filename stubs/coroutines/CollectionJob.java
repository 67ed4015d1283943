// Stand-in for the kotlinx Job that collects the camera id flow.
package coroutines;

import java.util.concurrent.CancellationException;

public interface CollectionJob {
    void cancel(CancellationException cause);
}
