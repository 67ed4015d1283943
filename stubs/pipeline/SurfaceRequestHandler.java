// Stand-in for an obfuscated surface request handler.
package pipeline;

public interface SurfaceRequestHandler {
    void provide(SurfaceSpec spec);
}
