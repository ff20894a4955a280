// Stand-in: the transport's critical section.
package v3;

public interface b_2 {
    Object d();
}
