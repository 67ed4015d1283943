// Stand-in for datatransport's client-health metrics adapter: e the event store.
package l3;

public final class j_2 {
    public final m3.f_2 e;

    public j_2(m3.f_2 e) {
        this.e = e;
    }
}
