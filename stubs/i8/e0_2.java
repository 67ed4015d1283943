// Stand-in for kotlinx's Deferred: a pending result.
package i8;

public interface e0_2 {
}
