// Stand-in: the camera library's image ring buffer.
package A3;

import java.util.ArrayDeque;

public class B_2 {
    public final ArrayDeque a = new ArrayDeque();
    private final int capacity;

    public B_2(int capacity) {
        this.capacity = capacity;
    }

    // Adds the image, dropping the oldest when the buffer is full.
    public void d0(B.f0_2 image) {
        if (a.size() >= capacity) {
            a.pollFirst();
        }
        a.addLast(image);
    }
}
