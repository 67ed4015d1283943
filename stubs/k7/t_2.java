// Stand-in for kotlin-stdlib's EmptyList: X is the empty list.
package k7;

import java.util.Collections;
import java.util.List;

public final class t_2 {
    public static final List<Object> X = Collections.emptyList();
}
