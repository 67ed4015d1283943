// Stand-in for androidx DataStore's State: a is the version.
package s1;

public class u0_2 {
    public final int a;

    public u0_2(int a) {
        this.a = a;
    }
}
