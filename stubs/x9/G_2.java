// Stand-in: a deferred value, on kotlinx's CompletableDeferred.
package x9;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableDeferred;

public class G_2 implements p0_2 {
    public CompletableDeferred a;

    @Override
    public Object invokeOnCompletion(Function1 handler) {
        return a.invokeOnCompletion(handler);
    }
}
