// Stand-in for CameraX's camera repository (obfuscated j0.n0): cameras being released and their future.
package surfaces;

import futures.FutureCompleter;

import java.util.HashSet;
import java.util.Set;

public class PendingSurfaces {
    public final Object lock = new Object();
    public final Set pending = new HashSet();
    public FutureCompleter completer;
    public Object future;
}
