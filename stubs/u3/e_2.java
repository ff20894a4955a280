// Stand-in: the event store's clock (the caller's).
package u3;

public interface e_2 {
    long b();
}
