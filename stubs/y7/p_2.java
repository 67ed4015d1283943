// Stand-in for kotlin's Ref.ObjectRef: X the value.
package y7;

public final class p_2 {
    public Object X;
}
