// Stand-in: tag 1 resolves a completer from a deferred.
package C0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public class W_2 implements Function1 {
    private final Object completer;
    private final Object deferred;

    public W_2(int tag, Object completer, Object deferred) {
        this.completer = completer;
        this.deferred = deferred;
    }

    @Override
    public Object invoke(Object cause) {
        X.h_2 target = (X.h_2) this.completer;
        if (cause == null) {
            target.a = ((Deferred) this.deferred).getCompleted();
        } else {
            target.b = (Throwable) cause;
        }
        return Unit.INSTANCE;
    }
}
