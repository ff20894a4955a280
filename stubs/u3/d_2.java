// Stand-in: the event store's role as the event store.
package u3;

public interface d_2 {
}
