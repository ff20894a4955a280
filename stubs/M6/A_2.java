// Stand-in: tag 26 builds client metrics.
package M6;

import java.util.List;

public class A_2 {
    public String b;
    public Object c;
    public List d;
    public Object e;

    public A_2(int tag, boolean unused) {
    }
}
