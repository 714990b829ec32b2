/*
 * Starts a DeviceSelectionCollector for a DeviceSelectionViewModel as a child of the scope this
 * task is invoked in. create keeps that scope in the scope field, and invoke runs the new instance
 * immediately. invokeSuspend launches the collector and returns Unit without waiting, so the
 * collector outlives this task and is cancelled along with that scope.
 */
package app.session;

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

public final class StoreSyncLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receiver scope, assigned only in create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    public final DeviceSelectionViewModel store;

    public StoreSyncLauncher(DeviceSelectionViewModel deviceSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = deviceSelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        StoreSyncLauncher launcher = new StoreSyncLauncher(this.store, obj2);
        launcher.scope = obj;
        return launcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreSyncLauncher creator = (StoreSyncLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        creator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object element) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(element);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        DeviceSelectionCollector collector = new DeviceSelectionCollector(store, null);
        // EmptyCoroutineContext adds nothing, so the collector inherits the scope's context; the
        // DEFAULT start schedules it right away.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collector);
        return Unit.INSTANCE;
    }
}
