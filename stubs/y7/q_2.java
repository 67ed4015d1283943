// Stand-in for kotlin's Reflection: a is its factory.
package y7;

import kotlin.jvm.internal.ReflectionFactory;

public final class q_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
