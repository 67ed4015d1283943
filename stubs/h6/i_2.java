// Stand-in for the barcode scanner plugin's result listener.
package h6;

public interface i_2 {
    void g(Object result);
}
