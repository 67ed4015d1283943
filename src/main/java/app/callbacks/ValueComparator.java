/*
 * Orders values in one of four ways chosen by kind: maps by their start value, scheduled entries
 * by key then time, natural Comparable order, or pairs by their first string.
 */
package app.callbacks;

import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator implements Comparator {
    /**
     * The shared instance uses kind 1, the scheduled-entry ordering.
     */
    public static final ValueComparator DEFAULT = new ValueComparator(1);
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        switch (this.kind) {
            case 0: {
                Object leftStart = ((Map) left).get("start");
                // getClass forces a NullPointerException when a map has no start value, rather
                // than letting compareValues order it.
                leftStart.getClass();
                Long l = (Long) leftStart;
                Object rightStart = ((Map) right).get("start");
                rightStart.getClass();
                return ComparisonsKt.compareValues(l, (Long) rightStart);
            }
            case 1: {
                timing.ScheduledEntry second = (timing.ScheduledEntry) right;
                timing.ScheduledEntry first = (timing.ScheduledEntry) left;
                if (!first.key.equals(second.key)) {
                    return first.key.compareTo(second.key);
                }
                // Entries with equal keys fall back to time; for example, equal keys with times 5
                // and 3 compare positive, so the later time sorts after.
                return Long.compare(first.getTime(), second.getTime());
            }
            case 2: {
                return ((Comparable) left).compareTo((Comparable) right);
            }
            default: {
                // compareValues orders a null first string before any non-null one.
                return ComparisonsKt.compareValues((String) ((Pair) left).getFirst(), (String) ((Pair) right).getFirst());
            }
        }
    }
}
