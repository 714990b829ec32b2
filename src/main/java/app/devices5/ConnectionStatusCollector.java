/*
 * Turns each HubConnectionStatus emission into a three-state value in
 * HubRepository.remoteEndpointState: TRUE, FALSE or null. The status arrives through create into
 * result, and invokeSuspend reads the active session and the cached hub config to pick the value.
 */
package app.devices5;

import app.flow4.PersistedHubCache;
import app.hub.network.HubSession;
import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_core.device.HomeRepository;
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConnectionStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HubRepository repository;

    /**
     * The HubConnectionStatus given to create; invokeSuspend casts it back.
     */
    public Object result;

    public ConnectionStatusCollector(HubRepository hubRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = hubRepository;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((ConnectionStatusCollector)this.create((HomeRepository.HubConnectionStatus)param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ConnectionStatusCollector connectionStatusCollector = new ConnectionStatusCollector(this.repository, continuation);
        connectionStatusCollector.result = object;
        return connectionStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        HomeRepository.HubConnectionStatus status = (HomeRepository.HubConnectionStatus)this.result;
        HubRepository hubRepository = this.repository;
        MutableStateFlow webSocketControlEvents = hubRepository.remoteEndpointState;
        HomeRepository.HubConnectionStatus connected = HomeRepository.HubConnectionStatus.WEB_SOCKET_CONNECTED;
        HubSession activeConnection;
        Boolean value;
        // TRUE needs all three: status WEB_SOCKET_CONNECTED, an active session, and that session's
        // enabled flag set.
        if (status == connected && (activeConnection = hubRepository.getActiveConnection()) != null && activeConnection.enabled) {
            value = Boolean.TRUE;
        } else if (status != connected) {
            PersistedHubCache hubConfig = (PersistedHubCache)hubRepository.hubCacheState.getValue();
            if (hubConfig != null && hubConfig.getControlAnywhereEnabled()) {
                value = Boolean.FALSE;
            } else {
                value = null;
            }
        } else {
            // Connected, but with no active session or a disabled one, gives null rather than
            // FALSE.
            value = null;
        }
        // Every emission overwrites the state; a StateFlow notifies collectors only when the new
        // value differs from the current one.
        webSocketControlEvents.setValue(value);
        return Unit.INSTANCE;
    }
}
