// Stand-in for CCT's transport backend: a the JSON encoder, g the read timeout in ms.
package d3;

public final class c_2 {
    public final r5.c_2 a;
    public final int g;

    public c_2(r5.c_2 a, int g) {
        this.a = a;
        this.g = g;
    }
}
