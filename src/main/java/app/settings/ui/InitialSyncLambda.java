/*
 * Coroutine body that, when run in a scope, starts five independent coroutines for the settings
 * view model and then calls createFlow on the hub repository. create copies the captured
 * dependencies into a new instance and records the scope it receives. invoke builds that instance
 * and runs its body at once. The body has no suspension points, so it finishes in one pass and
 * returns Unit while the launched coroutines keep running in the scope.
 */
package app.settings.ui;

import kotlin.ResultKt;

import app.device.AdapterHolder;
import app.device.flow.DeviceStateController;
import app.store.DeviceStore;
import com.selravik.system2.legacy_core.integration.UserRepository;
import app.user.deletion.DeleteCurrentUser;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class InitialSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteCurrentUser telemetry;
    public final ObmeTixViewModel deviceStore;
    public final UserRepository roomController;
    public final AdapterHolder hubRepository;
    public final DeviceStateController configProvider;
    public final DeviceStore settingsStore;
    /**
     * Set only by create to the value it receives. invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    public InitialSyncLambda(final AdapterHolder hubRepository, final DeviceStateController configProvider,
                             final ObmeTixViewModel deviceStore, final UserRepository roomController,
                             final DeleteCurrentUser telemetry, final DeviceStore settingsStore,
                             final Continuation completion) {
        super(2, completion);
        this.hubRepository = hubRepository;
        this.configProvider = configProvider;
        this.deviceStore = deviceStore;
        this.roomController = roomController;
        this.telemetry = telemetry;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        DeleteCurrentUser telemetry = this.telemetry;
        DeviceStore settingsStore = this.settingsStore;
        InitialSyncLambda lambda = new InitialSyncLambda(this.hubRepository, this.configProvider, this.deviceStore, this.roomController, telemetry, settingsStore, completion);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        // The first argument is cast to CoroutineScope and the second to Continuation; values of
        // other types throw ClassCastException.
        InitialSyncLambda lambda = (InitialSyncLambda) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with holds a failure, before anything is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Each launch uses CoroutineStart.DEFAULT and returns without waiting, so the five
        // coroutines are scheduled, not awaited. Every one of them receives deviceStore, and the
        // last also receives roomController, telemetry and settingsStore.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HubNameUpdater(this.configProvider, this.deviceStore, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectAction(this.deviceStore, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControlAnywhereStateCollector2(this.deviceStore, this.hubRepository, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HubTemperatureUnitUpdater(this.deviceStore, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ControlAnywhereUserCollector(this.roomController, this.telemetry, this.settingsStore, this.deviceStore, null));
        // Called once all five launch calls have returned, without waiting for any launched
        // coroutine to run or finish.
        this.hubRepository.createFlow();
        return Unit.INSTANCE;
    }

}
