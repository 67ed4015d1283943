// Stand-in for CameraX's orientation state: lock a, listener b, listeners c, rotation d.
package d0;

import android.view.OrientationEventListener;

import java.util.HashMap;
import java.util.Map;

public final class u1_2 {
    public final Object a = new Object();
    public final OrientationEventListener b;
    public final Map c = new HashMap();
    public int d;

    public u1_2(OrientationEventListener b) {
        this.b = b;
    }
}
