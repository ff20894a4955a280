// Stand-in: the transport's upload backend.
package l3;

import java.util.Map;
import java.util.function.Function;

public class b_2 {
    public final int g; // read timeout, ms
    public final io.flutter.plugin.editing.h_2 a;

    public b_2(int readTimeout) {
        this.g = readTimeout;
        Function batch = payload -> Map.of("logRequest", ((m3.n_2) payload).a);
        this.a = new io.flutter.plugin.editing.h_2(new z6.c_2(Map.of(m3.n_2.class, batch), Map.of(), value -> {
            throw new x6.b_2("No encoder for " + value.getClass().getName());
        }, true));
    }
}
