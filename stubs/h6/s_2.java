// Stand-in for the barcode scanner plugin's callbacks: a the barcodes, g an error.
package h6;

public interface s_2 {
    void a(Object barcodes);

    void g(String error);
}
