// Stand-in for the key event reply: c(handled).
package h6;

public interface w_2 {
    void c(boolean handled);
}
