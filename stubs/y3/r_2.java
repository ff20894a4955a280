// Stand-in: the UI library's node holder.
package y3;

public class r_2 {
    public N_2 a;
}
