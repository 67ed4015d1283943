// Stand-in for the camera pipe's CameraMetadata: a holds the camera characteristics by key.
package w;

import java.util.HashMap;
import java.util.Map;

public final class t_2 {
    public final Map<Object, Object> a = new HashMap<>();
}
