// Stand-in: image-available listener.
package H;

public interface f0_2 {
    void c(g0_2 imageReader);
}
