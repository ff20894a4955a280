// Stand-in: the event store's settings.
package u3;

public class f_2 {
    public long d; // how long an event is kept, ms
}
