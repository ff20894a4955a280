/*
 * Runs the event-store cleanup and metrics calls of EventStoreTest against the real clock, then
 * chains a Task, printing each result instead of asserting.
 */
package app.dispatch;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Plays TaggedDispatcher's caller: run with `mvn -q test -Dtest=Example`.
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        u3.f_2 settings = new u3.f_2();
        settings.d = 60_000;
        long now = System.currentTimeMillis();
        u3.g_2 store = new u3.g_2(RuntimeEnvironment.getApplication(), "example.db", () -> now, settings);
        // With a 60000 ms window, the events at now-90000 and now-70000 are older than the cutoff
        // and the one at now is not, so 2 should print as deleted.
        store.a().execSQL("INSERT INTO events VALUES (?, 'cct'), (?, 'cct'), (?, 'fll')", new Object[]{now - 90_000, now - 70_000, now});
        System.out.println("deleted: " + new TaggedDispatcher(store, 14).d());
        System.out.println("dropped: " + ((q3.a_2) new TaggedDispatcher(store, 13).d()).d);
        // The Callable's Task is expected back as the chained result, so next is printed.
        Object chained = new TaggedDispatcher((Callable) () -> Tasks.forResult("next"), 4).then(Tasks.forResult(null));
        System.out.println("chained: " + ((com.google.android.gms.tasks.Task) chained).getResult());
    }
}
