// Stand-in for CameraDeviceSetupCompat: a are the setups to ask, in order.
package y0;

import java.util.List;

public final class a_2 {
    public final List<b_2> a;

    public a_2(List<b_2> a) {
        this.a = a;
    }
}
