// Stand-in: hands content to a view.
package r0;

import android.os.Build;
import android.view.ContentInfo;

public class L_2 {
    // Returns what the view did not take, or null when it took all.
    public static Object f(n.t_2 view, f content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ContentInfo remaining = view.performReceiveContent((ContentInfo) content.a);
            return remaining == null ? null : new f(remaining);
        }
        d_2 fallback = (d_2) content.a;
        view.getText().insert(view.getSelectionStart(), fallback.b.getItemAt(0).coerceToText(view.getContext()));
        return null;
    }
}
