// Stand-in: an encoder configuration, or a ContentInfo builder.
package io.flutter.plugin.editing;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class h_2 implements r0.c_2 {
    public Object a;

    public h_2(Object a) {
        this.a = a;
    }

    public h_2(ClipData clip, int source) {
        this.a = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void q(Uri link) {
        ((ContentInfo.Builder) a).setLinkUri(link);
    }

    @Override
    public void h(Bundle extras) {
        ((ContentInfo.Builder) a).setExtras(extras);
    }

    @Override
    public r0.f b() {
        return new r0.f(((ContentInfo.Builder) a).build());
    }
}
