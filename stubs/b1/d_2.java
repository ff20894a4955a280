// Stand-in: a callback.
package b1;

public interface d_2 {
    void invoke(Object value);
}
