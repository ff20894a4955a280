// Stand-in: a result handler (the caller's).
package y0;

public interface c_2 {
    void invoke(Object result);
}
