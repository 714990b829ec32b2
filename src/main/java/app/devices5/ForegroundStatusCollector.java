/*
 * Reacts to each (connection status, in-foreground) pair from HubRepository by cancelling or
 * starting jobs held on that repository. A move to the background while connected stops pinging
 * and starts a background disconnect. A return to the foreground cancels that disconnect if still
 * connected, or calls whenConnected(null) if disconnected. Any other pair only logs.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_core.device.HomeRepository;
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import timber.log.Timber;

public final class ForegroundStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HubRepository repository;

    /**
     * The Pair given to create: first the HubConnectionStatus, second the foreground flag as a
     * Boolean.
     */
    public Object result;

    public ForegroundStatusCollector(HubRepository hubRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = hubRepository;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((ForegroundStatusCollector)this.create((Pair)param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ForegroundStatusCollector foregroundStatusCollector = new ForegroundStatusCollector(this.repository, continuation);
        foregroundStatusCollector.result = object;
        return foregroundStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        Pair pair2 = (Pair)this.result;
        HomeRepository.HubConnectionStatus hubConnectionStatus = (HomeRepository.HubConnectionStatus)pair2.getFirst();
        // Unboxing throws if the pair's second element is null, so the emitting flow must supply a
        // non-null Boolean.
        boolean bool = (Boolean)pair2.getSecond();
        Timber.i("IsInForeground: " + bool + ", connectionStatus: " + hubConnectionStatus);
        HubRepository hubRepository = this.repository;
        // Background while connected: pingJob is cancelled, and a BackgroundDisconnectJob is
        // launched on the repository scope. Its result is kept in pendingJob.
        if (!bool && hubConnectionStatus == HomeRepository.HubConnectionStatus.WEB_SOCKET_CONNECTED) {
            kotlinx.coroutines.Job pingJob = hubRepository.pingJob;
            if (pingJob != null) {
                pingJob.cancel(null);
            }
            BackgroundDisconnectJob backgroundDisconnectJob = new BackgroundDisconnectJob(hubRepository, hubConnectionStatus, null);
            // Replaces any earlier pendingJob reference without cancelling it.
            hubRepository.pendingJob = BuildersKt.launch(hubRepository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backgroundDisconnectJob);
        } else if (bool && hubConnectionStatus == HomeRepository.HubConnectionStatus.WEB_SOCKET_CONNECTED) {
            kotlinx.coroutines.Job pendingJob = hubRepository.pendingJob;
            if (pendingJob != null) {
                pendingJob.cancel(null);
            }
        } else if (bool && hubConnectionStatus == HomeRepository.HubConnectionStatus.WEB_SOCKET_DISCONNECTED) {
            hubRepository.whenConnected(null);
        }
        return Unit.INSTANCE;
    }
}
