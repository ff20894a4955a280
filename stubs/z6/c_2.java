// Stand-in: the JSON encoder's configuration.
package z6;

import java.util.Map;
import java.util.function.Function;

public class c_2 {
    public final Map a; // object encoders by class
    public final Map b; // value encoders by class
    public final Function c; // for a class with neither
    public final boolean d; // leave nulls out

    public c_2(Map a, Map b, Function c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
