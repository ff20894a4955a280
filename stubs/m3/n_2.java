// Stand-in: the transport's batch of log requests.
package m3;

import java.util.List;

public class n_2 {
    public final List a;

    public n_2(List a) {
        this.a = a;
    }
}
