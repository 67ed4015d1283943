/*
 * Holds one frame queue, c, which is set once at construction.
 */
package app.callbacks2;

/** The camera frame listener's owner: c the queue of settled frames. */
public final class r0_2 {
    public final p5.f_2 c;

    public r0_2(p5.f_2 c) {
        this.c = c;
    }
}
