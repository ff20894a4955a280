// Stand-in: a request that keeps its completer.
package u;

public class k_2 {
    public X.h_2 c;
}
