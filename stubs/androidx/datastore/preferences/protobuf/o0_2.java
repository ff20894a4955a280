// Stand-in: transport logging, on android.util.Log.
package androidx.datastore.preferences.protobuf;

import android.util.Log;

public class o0_2 {
    // The log tag of a transport class.
    public static String p(String name) {
        return name;
    }

    public static void j(Exception e, String name, String message) {
        Log.e(p(name), message, e);
    }

    public static void f(Object arg, String name, String format) {
        Log.d(p(name), String.format(format, arg));
    }
}
