// Stand-in for an obfuscated pair (kotlin Pair): first and second.
package common;

public final class PointF {
    public final Object first;
    public final Object second;

    public PointF(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
