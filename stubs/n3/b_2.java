// Stand-in for datatransport's critical section: b() runs it.
package n3;

public interface b_2 {
    Object b();
}
