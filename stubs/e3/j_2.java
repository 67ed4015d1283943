// Stand-in for CCT's batched log request: a the events it carries.
package e3;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final List<f3.j_2> a = new ArrayList<>();
}
