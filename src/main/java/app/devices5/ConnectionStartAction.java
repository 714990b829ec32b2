/*
 * Launches HubStatusCollector for the DeviceRepository in a brand-new scope on Dispatchers.Default
 * and returns Unit at once. The scope it was started in is ignored, so the collector's job has no
 * parent there and cancelling the caller's scope does not reach it.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ConnectionStartAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceRepository repository;

    public ConnectionStartAction(DeviceRepository deviceRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((ConnectionStartAction)this.create((CoroutineScope)param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Unlike ConnectionEventCollector, the scope argument is dropped here, because the launch
        // below builds its own scope.
        return new ConnectionStartAction(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        // No reference to the new scope or its Job is kept, so nothing here can cancel the
        // collector later.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HubStatusCollector(this.repository, null));
        return Unit.INSTANCE;
    }
}
