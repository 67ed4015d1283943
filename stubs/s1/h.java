// Stand-in for androidx DataStore<Preferences>: a edits a copy of the data and keeps it as the next version, b reads.
package s1;

import java.util.Collections;

public final class h {
    public d_2 state = new d_2(frozen(new w1.b_2(Collections.emptyMap())), 0);

    public synchronized w1.b_2 a(x7.p_2 transform, n7.c_2 cont) {
        w1.b_2 copy = new w1.b_2(b().a);
        transform.e(copy, cont);
        state = new d_2(frozen(copy), state.a + 1);
        return copy;
    }

    public synchronized w1.b_2 b() {
        return (w1.b_2) state.b;
    }

    private static w1.b_2 frozen(w1.b_2 preferences) {
        preferences.frozen = true;
        return preferences;
    }
}
