// Stand-in: the media library's codec utilities.
package p1;

public class w_2 {
    // The alternative type that Dolby Vision codecs imply, or null.
    public static String b(Y0.s_2 format) {
        String codecs = format.j;
        if (codecs == null) {
            return null;
        }
        if (codecs.startsWith("dvhe") || codecs.startsWith("dvh1")) {
            return "video/hevc";
        }
        if (codecs.startsWith("dvav") || codecs.startsWith("dva1")) {
            return "video/avc";
        }
        return null;
    }
}
