// Stand-in for an obfuscated androidx runnable built from (kind, argument); a Runnable argument is run as posted.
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
        ((Runnable) arg).run();
    }
}
