// Stand-in for the camera pipe's listener fan-out: e are its listeners.
package x;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class e0_2 {
    public final List<r1_2> e = new CopyOnWriteArrayList<>();
}
