// Stand-in: the transport's scheduler initializer.
package t3;

public class h_2 {
    public Object b;
    public i_2 c;
}
