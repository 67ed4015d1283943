// Stand-in for an obfuscated guard marking threads that are inside a guarded call.
package threading;

public final class ThreadGuard {
    public final ThreadLocal inCall = new ThreadLocal();
}
