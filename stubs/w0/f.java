// Stand-in: input content, on InputContentInfo.
package w0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class f {
    private final InputContentInfo a;

    /**
     * This needs API 25, but the androidx compat class also works below it.
     */
    public f(Uri content, ClipDescription description, Uri link) {
        this.a = new InputContentInfo(content, description, link);
    }

    public void h() {
        a.requestPermission();
    }

    public Object f() {
        return a;
    }

    public ClipDescription getDescription() {
        return a.getDescription();
    }

    public Uri g() {
        return a.getContentUri();
    }

    public Uri j() {
        return a.getLinkUri();
    }
}
