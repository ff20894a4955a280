// Stand-in: the camera library's availability source.
package B;

public class j0_2 {
    public Object X; // its Executor
    public Object a; // the current availability
}
