// Stand-in for an obfuscated camera key registry: entries under a lock.
package registry;

import java.util.HashMap;
import java.util.Map;

public final class KeyRegistry {
    public final Object lock = new Object();
    public final Map entries = new HashMap();
}
