// Stand-in for the barcode scanner plugin's "camera not running" exception.
package h6;

public final class c0_2 extends Exception {
}
