/*
 * Stores each emitted trigger list in DeviceRepository.pendingRemotes, replacing the previous one,
 * and returns without suspending. invoke builds a fresh instance through create, which keeps the
 * list in result for invokeSuspend to write.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TriggerListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceRepository repository;

    public Object result;

    public TriggerListCollector(DeviceRepository deviceRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((TriggerListCollector)this.create((List)param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TriggerListCollector triggerListCollector = new TriggerListCollector(this.repository, completion);
        // create is the only place that receives the emitted list, so it parks the list here for
        // invokeSuspend.
        triggerListCollector.result = value;
        return triggerListCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        List triggers = (List)this.result;
        // The list object itself is assigned, not copied, so if the sender later changes it those
        // changes show in pendingRemotes; a null list is stored as null.
        repository.pendingRemotes = triggers;
        return Unit.INSTANCE;
    }
}
