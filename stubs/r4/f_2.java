// Stand-in for Play services' task failure listener.
package r4;

public interface f_2 {
    void b(Exception error);
}
