/*
 * Starts a SetBackendRegionAction for the DeviceRepository's diagnostics store and passes it the
 * captured roomName. The action is launched in the diagnostics store's own scope, not in the scope
 * this task runs in, so cancelling this task's scope does not cancel the action. invokeSuspend
 * returns Unit right after the launch without waiting.
 */
package app.devices5;

import app.flow4.HubcacheRepository;
import app.flow4.SetBackendRegionAction;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RoomCreateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeviceRepository store;
    public final String roomName;

    public RoomCreateTask(DeviceRepository deviceRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.store = deviceRepository;
        this.roomName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        return new RoomCreateTask(this.store, this.roomName, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RoomCreateTask task = (RoomCreateTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object element) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(element);
        DeviceRepository store = this.store;
        // diagnosticsStore is cast to HubcacheRepository, and getClass() on it throws
        // NullPointerException if the field is null, so a missing store fails here before the
        // action is built.
        HubcacheRepository diagnosticsStore = (HubcacheRepository) store.diagnosticsStore;
        diagnosticsStore.getClass();
        String filterValue = this.roomName;
        SetBackendRegionAction action = new SetBackendRegionAction(diagnosticsStore, filterValue, null);
        BuildersKt.launch(diagnosticsStore.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
