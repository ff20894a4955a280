// Stand-in: content builder below API 31, and its content.
package r0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class d_2 implements c_2 {
    public ClipData b;
    public int c; // source
    public Uri d; // link
    public Bundle e; // extras

    @Override
    public void q(Uri link) {
        this.d = link;
    }

    @Override
    public void h(Bundle extras) {
        this.e = extras;
    }

    @Override
    public f b() {
        return new f(this);
    }
}
