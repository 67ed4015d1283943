// Stand-in for CameraX's SurfaceRequest: b the resolution, a(...) provides the surface.
package d0;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public abstract class e2 {
    public final Size b;

    public e2(Size b) {
        this.b = b;
    }

    public abstract void a(Surface surface, Executor executor, Runnable onDone);
}
