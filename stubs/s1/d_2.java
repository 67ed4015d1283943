// Stand-in for androidx DataStore's State.Data: the value b at version a.
package s1;

public final class d_2 extends u0_2 {
    public final Object b;

    public d_2(Object b, int a) {
        super(a);
        this.b = b;
    }
}
