// Stand-in for datatransport's SQLite event store: a() the database, Y the clock, c runs in one transaction.
package m3;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;

public final class f_2 extends SQLiteOpenHelper {
    public final o3.a_2 Y;

    public f_2(Context context, String name, o3.a_2 Y) {
        super(context, name, null, 1);
        this.Y = Y;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The events table here holds only an id and a payload, while datatransport's events table
        // also holds transport, time and attempt columns.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload TEXT)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {Y.f()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int from, int to) {
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    public <T> T c(Function1<SQLiteDatabase, T> work) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            T result = work.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
