// Stand-in: the UI library's node visitor.
package y4;

public interface e_2 {
    void b(y3.c0_2 sink);
}
