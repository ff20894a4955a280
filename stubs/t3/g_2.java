// Stand-in: the transport's metrics uploader.
package t3;

public class g_2 {
    public Object i;
}
