// Stand-in for datatransport's Clock: f() the time in ms.
package o3;

public interface a_2 {
    long f();
}
