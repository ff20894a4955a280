// Stand-in: the event store's role as metrics source.
package u3;

public interface c_2 {
}
