// Stand-in: the coroutines library's job.
package x9;

import kotlin.jvm.functions.Function1;

public interface p0_2 {
    Object invokeOnCompletion(Function1 handler);
}
