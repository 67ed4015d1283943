// Stand-in for mobile_scanner's exception: the scanner was already started.
package scanner;

public class AlreadyStartedException extends Exception {
}
