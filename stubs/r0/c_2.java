// Stand-in: the compat content builder.
package r0;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void q(Uri link);

    void h(Bundle extras);

    f b();
}
