// Stand-in for androidx DataStore's SharedPreferencesMigration: a is MIGRATE_ALL_KEYS, told apart by identity.
package v1;

import java.util.LinkedHashSet;
import java.util.Set;

public final class l_2 {
    public static final Set<String> a = new LinkedHashSet<>();
}
