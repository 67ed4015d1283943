// Stand-in for an obfuscated owner of a camera key registry.
package surfaces;

import registry.KeyRegistry;

public final class RegistryOwner {
    public final KeyRegistry registry = new KeyRegistry();
}
