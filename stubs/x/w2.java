// Stand-in for camera-pipe's camera-open result: the camera a, or the error code b (mask bits leave either unset).
package x;

public final class w2 {
    public final Object a;
    public final Object b;

    public w2(Object camera, Object error, int mask) {
        a = (mask & 1) != 0 ? null : camera;
        b = (mask & 2) != 0 ? null : error;
    }
}
