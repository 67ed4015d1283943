// Stand-in for one CameraDeviceSetup: a is the setup the provider made for the camera.
package y0;

public final class b_2 {
    public final Object a;

    public b_2(x7.l_2 provider, String cameraId) {
        this.a = provider.g(cameraId);
    }
}
