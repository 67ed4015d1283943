// Stand-in for Camera2 pipe's camera id source (PipePresenceSrc): the id flow collection and its job.
package camerapipe;

import coroutines.CollectionJob;

import java.util.concurrent.atomic.AtomicBoolean;

public class CameraIdSource {
    public final AtomicBoolean collecting = new AtomicBoolean();
    public CollectionJob job;
}
