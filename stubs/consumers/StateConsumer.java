// Stand-in for an obfuscated consumer of camera states.
package consumers;

import cameracore.CameraState;

public interface StateConsumer {
    void accept(CameraState state);
}
