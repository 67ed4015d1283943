// Stand-in for a CameraDeviceSetup provider: a makes the setup for a camera id (and may throw).
package y0;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    public final Function1 a;

    public c_2(Function1 a) {
        this.a = a;
    }
}
