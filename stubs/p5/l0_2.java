// Stand-in for a Firebase job whose completion source b is finished on completion.
package p5;

public final class l0_2 {
    public final r4.s_2 b = new r4.s_2();
}
