// Stand-in: the key event responder (the caller's).
package B4;

public interface a_2 {
    void l(boolean handled);
}
