// Stand-in for kotlin's Ref.LongRef: X is the element.
package y7;

public final class o_2 {
    public long X;
}
