// Stand-in: the generator's progress.
package o2;

public class b0_2 {
    public boolean finished;

    public void b() {
        this.finished = true;
    }
}
