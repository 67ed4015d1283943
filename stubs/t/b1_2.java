// Stand-in for camera-pipe's use-case camera adapter: a its threads, i its lazily made surface manager.
package t;

import kotlin.Lazy;

public final class b1_2 {
    public final Threads a;
    public final Lazy<x1_2> i;

    public b1_2(Lazy<?> executor, Lazy<x1_2> i) {
        this.a = new Threads(new Made(executor));
        this.i = i;
    }

    // a() is the use-case executor, made on first use; e.a() says whether it was made.
    public static final class Threads {
        public final Made e;

        Threads(Made e) {
            this.e = e;
        }

        public Object a() {
            return e.lazy.getValue();
        }
    }

    public static final class Made {
        final Lazy<?> lazy;

        Made(Lazy<?> lazy) {
            this.lazy = lazy;
        }

        public boolean a() {
            return lazy.isInitialized();
        }
    }
}
