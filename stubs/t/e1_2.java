// Stand-in for the camera pipe integration's camera session: b submits 3A parameters (kept in a) and finishes at once.
package t;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import i8.m1_2;

public class e1_2 {
    public final List<Map> a = new ArrayList<>();

    public i8.e0_2 b(Map parameters, d1_2 lock, c1_2 kind) {
        a.add(parameters);
        m1_2 result = new m1_2();
        result.a.complete(kotlin.Unit.INSTANCE);
        return result;
    }
}
