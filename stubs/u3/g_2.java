// Stand-in: the transport's SQLite event store.
package u3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.function.Function;

public class g_2 extends SQLiteOpenHelper {
    public final e_2 b; // the clock
    public final f_2 d; // the settings

    public g_2(Context context, String name, e_2 b, f_2 d) {
        super(context, name, null, 1);
        this.b = b;
        this.d = d;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only two event columns here, but the transport's own events table also stores the
        // context, payload and attempt count.
        db.execSQL("CREATE TABLE events (timestamp_ms INTEGER, transport_name TEXT)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{b.b()});
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER)");
    }

    /**
     * Upgrades do nothing here, but the transport's own store runs schema migrations.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    // Applies the function to the cursor, then closes it.
    public Object m(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // Adds count to the dropped events of that source and reason.
    public void j(long count, q3.c_2 reason, String source) {
        a().execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)"
                + " ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[]{source, reason.ordinal(), count});
    }

    // Applies the function to the database in one transaction.
    public Object g(Function function) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
