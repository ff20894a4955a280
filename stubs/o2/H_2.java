// Stand-in: a network response.
package o2;

public class H_2 {
}
