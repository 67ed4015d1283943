// Stand-in for CameraX's internal camera (obfuscated j0.f0): knows its owner; release() frees the device.
package surfaces;

import com.google.common.util.concurrent.ListenableFuture;

public class SurfaceEntry {
    private final SurfaceOwner owner;

    public SurfaceEntry(SurfaceOwner owner) {
        this.owner = owner;
    }

    public SurfaceOwner getOwner() {
        return owner;
    }

    public ListenableFuture release() {
        return o0.h.Z;
    }
}
