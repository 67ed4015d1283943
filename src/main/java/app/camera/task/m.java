/*
 * Holds two optional Step callbacks, a and b, each with a single no-argument g.
 */
package app.camera.task;

/** A pair of stop steps for TaskSuspendLambda kind 0; either may be unset. */
public final class m {
    public final Step a;
    public final Step b;

    public m(Step a, Step b) {
        this.a = a;
        this.b = b;
    }

    public interface Step {
        void g();
    }
}
