// Stand-in for kotlin's KProperty: a delegated property's reference.
package e8;

public interface b_2 {
}
