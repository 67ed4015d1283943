// Stand-in for Firebase's ComponentFactory.
package y4;

public interface d_2 {
    Object create(c_2 container);
}
