// Stand-in for CameraX's camera repository (obfuscated j0.n0): b its cameras, pending those being released, and their future.
package surfaces;

import com.google.common.util.concurrent.ListenableFuture;

import futures.FutureCompleter;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PendingSurfaces {
    public final Object lock = new Object();
    public final Map b = new LinkedHashMap();
    public final Set pending = new HashSet();
    public FutureCompleter completer;
    public ListenableFuture future;
}
