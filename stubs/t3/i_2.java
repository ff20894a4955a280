// Stand-in: the work scheduler; records what it schedules.
package t3;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<List<Object>> scheduled = new ArrayList<>();

    public void a(n3.i_2 context, int attempt, boolean force) {
        scheduled.add(List.of(context, attempt, force));
    }
}
