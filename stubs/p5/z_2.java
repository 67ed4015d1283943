// Stand-in for datatransport's WorkInitializer: Z the event store, b0 the uploader.
package p5;

public final class z_2 {
    public final Object Z;
    public final Object b0;

    public z_2(Object Z, Object b0) {
        this.Z = Z;
        this.b0 = b0;
    }
}
