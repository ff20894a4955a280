// Stand-in: the embedding engine's message reply.
package u8;

public interface c_2 {
    void r(Object message);
}
