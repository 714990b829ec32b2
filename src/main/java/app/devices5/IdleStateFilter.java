/*
 * A predicate over list emissions: it ignores the list and returns true only while
 * DeviceRepository's busy flow holds false, so list updates pass while the repository is idle.
 * Each call runs to completion without suspending.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IdleStateFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceRepository repository;

    public IdleStateFilter(DeviceRepository deviceRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = deviceRepository;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        return ((IdleStateFilter)this.create((List)param1, (Continuation)param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The list argument is not stored, since only the busy state decides the answer.
        return new IdleStateFilter(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        // Unboxing throws if the busy flow holds null; the boxed Boolean is the predicate's
        // result.
        return !((Boolean)repository.getBusy$system2().getValue()).booleanValue();
    }
}
