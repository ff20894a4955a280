// Stand-in: the UI library's node.
package y3;

public class N_2 {
    public N_2 O0; // its child
}
