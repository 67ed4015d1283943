// Stand-in for an obfuscated camera state observer.
package surfaces;

import cameracore.CameraEvent;
import cameracore.SessionUpdate;

public interface StateObserver {
    void onUpdate(CameraEvent event);

    void onUpdate(SessionUpdate update);
}
