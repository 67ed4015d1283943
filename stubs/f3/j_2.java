// Stand-in for a datatransport event: a its id, b its payload.
package f3;

public final class j_2 {
    public final long a;
    public final String b;

    public j_2(long a, String b) {
        this.a = a;
        this.b = b;
    }
}
