// Stand-in for CameraX's counting image listener: Z frames under X, e hands the reader on.
package d0;

public abstract class l1_2 {
    public final Object X = new Object();
    public int Z;

    public abstract void e(j0.h1_2 reader);
}
