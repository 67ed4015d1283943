// Stand-in for Firebase Installations: c its persisted installation.
package k5;

public final class e_2 implements f_2 {
    public final d_2 c;

    public e_2(d_2 c) {
        this.c = c;
    }
}
