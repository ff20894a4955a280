/*
 * Checks the event-store work TaggedDispatcher runs over u3.g_2 by seeding tables with SQL,
 * calling d() with a tag, and reading rows back through one. The clock lambda reads the now field
 * on every call, so a test moves time by assigning now before the dispatcher runs. Opening the
 * database in a field initializer creates the schema and records the clock's 1000000 as the last
 * upload time.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private long now = 1_000_000;
    private final u3.f_2 settings = new u3.f_2();
    private final u3.g_2 store = new u3.g_2(RuntimeEnvironment.getApplication(), "events.db", () -> now, settings);
    private final SQLiteDatabase db = store.a();

    /**
     * longForQuery returns the first column of the first row, so each query must yield a single
     * number.
     */
    private long one(String sql) {
        return DatabaseUtils.longForQuery(db, sql, null);
    }

    @After
    public void close() {
        // Closing the helper releases the database the field initializer opened, once per test.
        store.close();
    }

    @Test
    public void cleanupCountsAndDeletesOnlyEventsOlderThanTheWindow() {
        settings.d = 600_000;
        db.execSQL("INSERT INTO events VALUES (100, 'a'), (399999, 'a'), (200, 'b'), (400000, 'a'), (900000, 'b')");
        db.execSQL("INSERT INTO log_event_dropped VALUES ('a', 0, 5)");
        // The cutoff is 1000000 - 600000 = 400000; the rows at 100, 399999 and 200 lie below it,
        // so 3 are expected deleted, while 400000 itself survives.
        assertEquals(3, new TaggedDispatcher(store, 14).d());
        assertEquals(2, one("SELECT COUNT(*) FROM events"));
        // Source a had 5 dropped and loses 2 more, giving 7; b had no row and starts at 1.
        assertEquals(7, one("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'a'"));
        assertEquals(1, one("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'b'"));
    }

    @Test
    public void metricsHoldTheDroppedCountsPerSource() {
        db.execSQL("INSERT INTO log_event_dropped VALUES ('a', 0, 5)");
        q3.a_2 metrics = (q3.a_2) new TaggedDispatcher(store, 13).d();
        // Reason 0 is expected back as the enum's only constant, with the count as a Long.
        assertEquals(List.of(Map.entry("a", Map.of(q3.c_2.MESSAGE_TOO_OLD, 5L))), metrics.d);
    }

    @Test
    public void resetClearsTheCountsAndStoresTheUploadTime() {
        db.execSQL("INSERT INTO log_event_dropped VALUES ('a', 0, 5)");
        t3.g_2 uploader = new t3.g_2();
        uploader.i = store;
        // Moving the clock past the creation time makes the stored upload time distinguishable, so
        // the last check proves it was rewritten.
        now = 1_500_000;
        new TaggedDispatcher(uploader, 15).d();
        assertEquals(0, one("SELECT COUNT(*) FROM log_event_dropped"));
        assertEquals(now, one("SELECT last_metrics_upload_ms FROM global_log_event_state"));
    }

    @Test
    public void everyTransportContextIsScheduledOnce() {
        db.execSQL("INSERT INTO transport_contexts VALUES ('cct', 0), ('other', 2)");
        t3.h_2 worker = new t3.h_2();
        worker.b = store;
        worker.c = new t3.i_2();
        new TaggedDispatcher(worker, 3).d();
        // Both contexts read back are expected to be scheduled, each exactly once.
        assertEquals(2, worker.c.scheduled.size());
        n3.i_2 second = (n3.i_2) worker.c.scheduled.get(1).get(0);
        assertEquals(List.of("other", 2), List.of(second.backendName, second.priority));
        // The second context is expected to be scheduled with attempt 1 and force false.
        assertEquals(List.of(1, false), worker.c.scheduled.get(1).subList(1, 3));
    }
}
