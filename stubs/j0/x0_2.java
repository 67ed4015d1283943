// Stand-in for CameraX's DeferrableSurface under its obfuscated name: the same surface as surfaces.TrackedSurface; c() is its termination future.
package j0;

import java.util.concurrent.CompletableFuture;

import surfaces.TrackedSurface;

public class x0_2 extends TrackedSurface {
    public CompletableFuture<Void> c() {
        return terminationFuture;
    }
}
