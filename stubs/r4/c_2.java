// Stand-in for Play services' task continuation.
package r4;

public interface c_2 {
    Object then(j_2 task);
}
