// Stand-in for Firebase's ComponentContainer.
package y4;

public interface c_2 {
}
