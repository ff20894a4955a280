// Stand-in: the transport's upload response.
package H;

import java.net.URL;

public class G_2 {
    public final int a;
    public final URL b;
    public final long c;

    public G_2(int code, URL redirect, long wait) {
        this.a = code;
        this.b = redirect;
        this.c = wait;
    }
}
