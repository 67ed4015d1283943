// Stand-in for Play services' task success listener.
package r4;

public interface e_2 {
    void a(Object result);
}
