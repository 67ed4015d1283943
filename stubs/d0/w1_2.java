// Stand-in for CameraX's lazy value: a() tells whether it was built; hands on to kotlin's Lazy.
package d0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class w1_2 {
    private final Lazy lazy;

    public w1_2(Function0 init) {
        lazy = LazyKt.lazy(init);
    }

    public boolean a() {
        return lazy.isInitialized();
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
