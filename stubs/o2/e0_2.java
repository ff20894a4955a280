// Stand-in: screen state, keeping the latest response.
package o2;

public class e0_2 {
    public H_2 a;

    public void e(H_2 response) {
        this.a = response;
    }
}
