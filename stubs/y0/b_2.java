// Stand-in for one CameraDeviceSetup: a is the setup the provider made for the camera.
package y0;

import kotlin.jvm.functions.Function1;

public final class b_2 {
    public final Object a;

    public b_2(Function1 provider, String cameraId) {
        this.a = provider.invoke(cameraId);
    }
}
