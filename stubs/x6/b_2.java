// Stand-in: a value could not be encoded.
package x6;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
