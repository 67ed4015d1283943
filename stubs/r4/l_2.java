// Stand-in for Play services' TaskExecutors: a is the main-thread executor.
package r4;

public final class l_2 {
    public static final n0.e_2 a = new n0.e_2();
}
