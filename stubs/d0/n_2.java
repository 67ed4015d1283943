// Stand-in for CameraX's CameraControl.OperationCanceledException.
package d0;

public final class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }
}
