// Stand-in for an obfuscated androidx runnable that holds one job per kind; other kinds run their argument.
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
