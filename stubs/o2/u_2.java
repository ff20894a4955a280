// Stand-in: an entry of a group.
package o2;

public class u_2 {
    public Y0.G_2 a;
}
