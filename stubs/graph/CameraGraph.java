// Stand-in for Camera2 pipe's camera graph: holds its current session.
package graph;

import java.util.concurrent.atomic.AtomicReference;

public final class CameraGraph {
    public final AtomicReference session = new AtomicReference();
}
