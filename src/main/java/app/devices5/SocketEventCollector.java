package app.devices5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Callers supply a scope plus separate callbacks for messages, completion and errors.
 */
public interface SocketEventCollector {

    void collect(CoroutineScope scope, Function1 onMessage, Function0 onComplete, Function1 onError);
}
