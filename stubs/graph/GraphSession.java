// Stand-in for Camera2 pipe's graph session.
package graph;

public interface GraphSession {
    void close();
}
