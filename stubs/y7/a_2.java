// Stand-in for kotlin's CallableReference: X is NO_RECEIVER.
package y7;

import kotlin.jvm.internal.CallableReference;

public final class a_2 {
    public static final Object X = CallableReference.NO_RECEIVER;
}
