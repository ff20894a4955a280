// Stand-in: the camera library's logger.
package J;

import android.util.Log;

public class i_2 {
    public static void m(String tag, String message) {
        Log.w(tag, message);
    }
}
