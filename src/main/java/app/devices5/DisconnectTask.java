/*
 * Tears down the hub connection held by a HubRepository and then runs a callback. In order, it
 * cancels the ping job, stops the web socket of the active session, marks the status flow as
 * disconnected, cancels a still-active connect job, clears the active connection and resets
 * lastRefreshMillis. All of these steps run synchronously inside one invokeSuspend without
 * suspending, and the Function0 runs only after every step has finished.
 */
package app.devices5;

import app.hub.network.HubSession;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.legacy_core.device.HomeRepository;
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus;
import com.selravik.system2.legacy_core.messaging.MessagingConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DisconnectTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 callback;
    public final HubRepository repo;

    public DisconnectTask(HubRepository homeRepository, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.repo = homeRepository;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        return new DisconnectTask(this.repo, this.callback, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisconnectTask task = (DisconnectTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        HubRepository repo = this.repo;
        // A null pingJob means there is nothing to cancel; cancel(null) passes no cause.
        kotlinx.coroutines.Job pingJob = repo.pingJob;
        if (pingJob != null) {
            pingJob.cancel(null);
        }
        // This lookup runs before activeConnection is set to null further down; either the session
        // or its webSocketConnection may be null, and then stop is skipped.
        HubSession connection = repo.getActiveConnection();
        if (connection != null) {
            MessagingConnection messagingConnection = connection.webSocketConnection;
            if (messagingConnection != null) {
                messagingConnection.stop();
            }
        }
        MutableStateFlow statusFlow;
        Object currentStatus;
        // The loop re-reads the current value and retries whenever another writer changed it in
        // between, so WEB_SOCKET_DISCONNECTED only replaces the value that was just read.
        do {
            statusFlow = repo.connectionStatus;
            currentStatus = statusFlow.getValue();
        } while (!statusFlow.compareAndSet(currentStatus, HomeRepository.HubConnectionStatus.WEB_SOCKET_DISCONNECTED));
        kotlinx.coroutines.Job connectJob = repo.connectJob;
        // Unlike pingJob, connectJob is cancelled only while it is still active; a completed or
        // already cancelled job is left alone.
        if (connectJob != null && connectJob.isActive()) {
            connectJob.cancel(null);
        }
        MutableStateFlow connectionFlow;
        Object currentConnection;
        do {
            connectionFlow = repo.activeConnection;
            currentConnection = connectionFlow.getValue();
        } while (!connectionFlow.compareAndSet(currentConnection, null));
        repo.lastRefreshMillis = -1L;
        // The callback is invoked last, so it already sees the disconnected status and a null
        // active connection.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
