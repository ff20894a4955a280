// Stand-in: zero-shutter-lag control.
package K4;

public class b_2 {
    public Object f; // the ring buffer
}
