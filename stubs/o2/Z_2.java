// Stand-in: a marker.
package o2;

public class Z_2 {
}
