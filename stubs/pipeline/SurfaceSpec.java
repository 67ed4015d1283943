// Stand-in for an obfuscated surface request value.
package pipeline;

public final class SurfaceSpec {
}
