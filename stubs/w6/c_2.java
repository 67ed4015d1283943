// Stand-in for Flutter's BasicMessageChannel reply.
package w6;

public interface c_2 {
    void e(Object reply);
}
