// Stand-in: camera task; tag 25 gives a completer the availability.
package g4;

public class b_2 implements Runnable {
    private final Object availability;
    private final Object completer;

    public b_2(int tag, Object availability, Object completer) {
        this.availability = availability;
        this.completer = completer;
    }

    @Override
    public void run() {
        ((X.h_2) this.completer).a = ((B.j0_2) this.availability).a;
    }
}
