// Stand-in for an obfuscated surface handle kept in an owner's registry.
package surfaces;

public interface SurfaceHandle {
}
