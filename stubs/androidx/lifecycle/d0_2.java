// Stand-in for an obfuscated androidx runnable built from (kind, argument); kind 7 ends the scanner's NORMAL-mode pause, a Runnable argument is run as posted.
package androidx.lifecycle;

public class d0_2 implements Runnable {
    public final int kind;
    public final Object arg;

    public d0_2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 7) {
            // The scanner's NORMAL-mode pause ends.
            ((h6.q_2) arg).n = false;
            return;
        }
        ((Runnable) arg).run();
    }
}
