// Stand-in for an obfuscated holder of one value Y: the producer callback (kind 10), the JSON encoder (Y its config).
package r5;

import io.flutter.view.TextureRegistry;

public final class c_2 implements TextureRegistry.SurfaceProducer.Callback {
    public final int X;
    public final Object Y;

    public c_2(int X, Object Y) {
        this.X = X;
        this.Y = Y;
    }
}
