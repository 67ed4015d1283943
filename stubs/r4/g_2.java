// Stand-in for Play services' task completion listener.
package r4;

public interface g_2 {
    void onComplete(j_2 task);
}
