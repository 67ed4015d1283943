// Stand-in for an obfuscated task body (a Callable).
package messaging;

public interface ResultProducer {
    Object produce() throws Exception;
}
