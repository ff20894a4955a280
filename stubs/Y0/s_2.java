// Stand-in: the media library's format.
package Y0;

public class s_2 {
    public String m; // sample type
    public String j; // codecs
}
