// Stand-in for CameraX's PruningProcessingQueue: e buffers items, f is the batch, a handles each batch.
package f3;

public final class h {
    public final x7.l_2 a;
    public final k8.h e = new k8.h();
    public final k7.h f = new k7.h();

    public h(x7.l_2 a) {
        this.a = a;
    }
}
