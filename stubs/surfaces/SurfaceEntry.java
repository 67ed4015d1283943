// Stand-in for CameraX's internal camera (obfuscated j0.f0): knows its owner.
package surfaces;

public class SurfaceEntry {
    private final SurfaceOwner owner;

    public SurfaceEntry(SurfaceOwner owner) {
        this.owner = owner;
    }

    public SurfaceOwner getOwner() {
        return owner;
    }
}
