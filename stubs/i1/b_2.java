// Stand-in for an obfuscated tagged helper: tag 20 loads the pending events; j(...) throws.
package i1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Any tag loads every events row ordered by id; j always throws.
 */
public final class b_2 implements Function1<SQLiteDatabase, List<f3.j_2>> {
    public final int tag;

    public b_2(int tag) {
        this.tag = tag;
    }

    public static void j(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    @Override
    public List<f3.j_2> invoke(SQLiteDatabase db) {
        List<f3.j_2> events = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT _id, payload FROM events ORDER BY _id", null)) {
            while (c.moveToNext()) events.add(new f3.j_2(c.getLong(0), c.getString(1)));
        }
        return events;
    }
}
