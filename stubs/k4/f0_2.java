// Stand-in for CameraX's CameraIdentifier.create: a blank id is rejected.
package k4;

import d0.s_2;

public final class f0_2 {
    public static s_2 a(String cameraId, Object physicalIds, Object compatibilityId) {
        if (cameraId.trim().isEmpty()) {
            throw new IllegalArgumentException("Camera id must not be blank");
        }
        return new s_2(cameraId);
    }
}
