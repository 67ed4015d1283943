// Stand-in for Firebase Installations' API.
package k5;

public interface f_2 {
}
