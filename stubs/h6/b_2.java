// Stand-in: the crash reporter's logger.
package h6;

import android.util.Log;

public class b_2 {
    public static final b_2 a = new b_2();

    public void c(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void g(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
