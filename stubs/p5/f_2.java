// Stand-in for Camera2 pipe's frame queue: X newest first, Y its lock, Z the listener; e() takes the oldest.
package p5;

import java.util.ArrayDeque;

public final class f_2 {
    public final ArrayDeque X = new ArrayDeque();
    public final Object Y = new Object();
    public final Object Z;

    public f_2(Object Z) {
        this.Z = Z;
    }

    public Object e() {
        return X.pollLast();
    }
}
