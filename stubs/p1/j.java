// Stand-in: the media library's decoder description.
package p1;

import java.util.Set;

public class j {
    public Set<String> a; // codecs it supports
    public String b; // its type

    // True when the format has no codecs or the decoder supports them.
    public boolean c(Y0.s_2 format, boolean strict) {
        return format.j == null || a.contains(format.j);
    }
}
