// Stand-in for the camera pipe's graph state event: a is the state forwarded to listeners.
package w;

public final class c_2 {
    public final Object a;

    public c_2(Object a) {
        this.a = a;
    }
}
