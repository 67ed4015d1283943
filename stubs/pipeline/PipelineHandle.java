// Stand-in for Camera2 pipe's pipeline handle: a graph that is closed once, under a lock.
package pipeline;

import graph.CameraGraph;

public final class PipelineHandle {
    public final Object lock = new Object();
    public boolean closed;
    public final CameraGraph graph;

    public PipelineHandle(CameraGraph graph) {
        this.graph = graph;
    }
}
