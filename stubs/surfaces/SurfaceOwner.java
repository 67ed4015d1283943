// Stand-in for an obfuscated owner of a registry of observers and surface handles.
package surfaces;

import java.util.Collection;
import java.util.LinkedHashSet;

public class SurfaceOwner {
    private final Collection registry = new LinkedHashSet();

    public Collection getRegistry() {
        return registry;
    }
}
