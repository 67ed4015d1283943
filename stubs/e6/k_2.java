// Stand-in for Flutter's MethodChannel.Result: c success, b error.
package e6;

public interface k_2 {
    void c(Object result);

    void b(String code, String message, Object details);
}
