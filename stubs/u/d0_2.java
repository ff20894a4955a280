// Stand-in: a holder of the selection.
package u;

public class d0_2 {
    public Object a;
}
