// Stand-in: the transport's client metrics.
package q3;

import java.util.List;

public class a_2 {
    public static int e;
    public final List d; // dropped counts: source to (reason to count)

    public a_2(M6.A_2 builder) {
        this.d = builder.d;
    }
}
