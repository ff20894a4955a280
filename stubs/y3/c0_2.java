// Stand-in: the UI library's node sink (the caller's).
package y3;

public interface c0_2 {
    void L(N_2 node);
}
