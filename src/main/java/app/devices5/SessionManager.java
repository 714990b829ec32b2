/*
 * Holds two event senders, a coroutine scope on the default dispatcher with its own Job, a fixed
 * timeout of 2000 milliseconds and a concurrent map of pending diagnostics log data keyed by
 * string.
 */
package app.devices5;

import java.util.concurrent.ConcurrentHashMap;

import analytics.device.DeviceTypeEventSender;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import com.selravik.system2.data.model.dto.device.DeviceStateDiagnosticsLogDataDTO;
import kotlinx.coroutines.Dispatchers;

public final class SessionManager {
    public final DeviceTypeEventSender sink;
    public final CoroutineScope scope;
    public final DeviceTypeEventSender source;
    public final long timeoutMillis = 2000L;
    public final ConcurrentHashMap<String, DeviceStateDiagnosticsLogDataDTO> pending = new ConcurrentHashMap<>();

    public SessionManager(DeviceTypeEventSender register, DeviceTypeEventSender unregister) {
        // A fresh Job with no parent means cancelling this scope affects nothing outside it.
        CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(JobKt.Job(null)));
        this.source = register;
        this.sink = unregister;
        this.scope = coroutineScope;
    }
}
