// Stand-in for camera-pipe's Camera2 backend: a.a is its scope, b.e the job of its open cameras.
package x;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class h0_2 {
    public final Threads a;
    public final Cameras b;

    public h0_2(CoroutineScope scope, Job cameras) {
        a = new Threads(scope);
        b = new Cameras(cameras);
    }

    public static final class Threads {
        public final CoroutineScope a;

        Threads(CoroutineScope a) {
            this.a = a;
        }
    }

    public static final class Cameras {
        public final Job e;

        Cameras(Job e) {
            this.e = e;
        }
    }
}
