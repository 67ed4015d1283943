// Stand-in for mobile_scanner's exception: the camera could not be opened.
package scanner;

public class CameraOpenException extends Exception {
}
