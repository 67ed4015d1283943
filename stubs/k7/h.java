// Stand-in for kotlin's ArrayDeque (kotlin's own is final): a double-ended queue.
package k7;

import java.util.ArrayDeque;

public final class h extends ArrayDeque<Object> {
}
