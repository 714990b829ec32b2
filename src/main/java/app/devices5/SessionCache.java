package app.devices5;

import java.util.concurrent.ConcurrentHashMap;

import analytics.device.SceneAppTriggeredSender;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class SessionCache {
    /**
     * ConcurrentHashMap rejects null keys and values, so neither can be stored here.
     */
    public final ConcurrentHashMap cache;

    public SessionCache(SceneAppTriggeredSender flow, SceneAppTriggeredSender sink) {
        wi.e dispatcher = Dispatchers.getDefault();
        pi.m0_2 job = pi.F_2.b();
        CoroutineScopeKt.CoroutineScope(P5.V_2.f(dispatcher, job));
        this.cache = new ConcurrentHashMap<>();
    }
}
