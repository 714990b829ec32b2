package app.devices5;

import java.util.concurrent.ConcurrentHashMap;

import analytics.device.DeviceTypeEventSender;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.Dispatchers;

public final class SessionManager {
    public final DeviceTypeEventSender sink;
    public final CoroutineScope scope;
    public final DeviceTypeEventSender source;
    /**
     * 2000 ms, which is two seconds.
     */
    public final long timeoutMillis = 2000L;
    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    public final ConcurrentHashMap pending = new ConcurrentHashMap<>();

    public SessionManager(DeviceTypeEventSender register, DeviceTypeEventSender unregister) {
        wi.e dispatcher = Dispatchers.getDefault();
        pi.m0_2 job = pi.F_2.b();
        ContextScope coroutineScope = CoroutineScopeKt.CoroutineScope(P5.V_2.f(dispatcher, job));
        // register becomes source and unregister becomes sink.
        this.source = register;
        this.sink = unregister;
        this.scope = coroutineScope;
    }
}
