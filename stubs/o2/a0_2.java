// Stand-in: the generator.
package o2;

public class a0_2 {
    public Object r; // its request
    public b0_2 o; // its progress
}
