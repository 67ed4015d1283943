// Stand-in for Firebase's JSON data encoder config: X object encoders, Y value encoders, Z fallback, b0 ignore nulls.
package e5;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class d_2 {
    public final Map<Class<?>, Function1<Object, Map<String, ?>>> X;
    public final Map<Class<?>, Function1<Object, String>> Y;
    public final Function1<Object, Map<String, ?>> Z;
    public final boolean b0;

    public d_2(Map<Class<?>, Function1<Object, Map<String, ?>>> X, Map<Class<?>, Function1<Object, String>> Y,
            Function1<Object, Map<String, ?>> Z, boolean b0) {
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.b0 = b0;
    }
}
