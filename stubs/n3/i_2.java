// Stand-in: the transport's transport context.
package n3;

/**
 * Unlike the library's class, this has no extras.
 */
public class i_2 {
    public final String backendName;
    public final int priority;

    public i_2(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
