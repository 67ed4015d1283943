// Stand-in for Play services' Task: i() successful, g() result, f() failure.
package r4;

public abstract class j_2 {
    public abstract boolean i();

    public abstract Object g();

    public abstract Exception f();
}
