// Stand-in for mobile_scanner's exception: no camera is available.
package scanner;

public class NoCameraException extends Exception {
}
