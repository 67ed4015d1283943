// Stand-in for the barcode scanner plugin's zoom handler: i0 the scanner.
package h6;

public final class v_2 {
    public final q_2 i0;

    public v_2(q_2 i0) {
        this.i0 = i0;
    }
}
