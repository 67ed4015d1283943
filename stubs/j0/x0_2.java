// Stand-in for CameraX's DeferrableSurface: c() is its termination future.
package j0;

import java.util.concurrent.CompletableFuture;

public class x0_2 {
    private final CompletableFuture<Void> termination = new CompletableFuture<>();

    public CompletableFuture<Void> c() {
        return termination;
    }
}
