// Stand-in for the camera pipe's device manager: c reports camera errors, l lazily gives the setup providers (y0.e_2).
package x;

import kotlin.Lazy;

public final class d1_2 {
    public final j1 c;
    public final Lazy l;

    public d1_2(j1 c, Lazy l) {
        this.c = c;
        this.l = l;
    }
}
