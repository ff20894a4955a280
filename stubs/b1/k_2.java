// Stand-in: a consumer.
package b1;

public interface k_2 {
    void accept(Object value);
}
