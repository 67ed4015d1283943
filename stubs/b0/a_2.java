// Stand-in for camera-pipe's camera backends: c maps backend ids to backends.
package b0;

import java.util.Map;

public final class a_2 {
    public final Map<String, x.h0_2> c;

    public a_2(Map<String, x.h0_2> c) {
        this.c = c;
    }
}
