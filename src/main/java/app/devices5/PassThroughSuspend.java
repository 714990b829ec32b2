/*
 * An identity suspend function over SharingCommand values: each call returns the command it was
 * given, unchanged, without suspending. invoke builds a fresh instance through create, which
 * stores the command in result for invokeSuspend to hand back.
 */
package app.devices5;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PassThroughSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    /**
     * The given arity goes to SuspendLambda; create always passes 2, matching the two-argument
     * invoke.
     */
    public PassThroughSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PassThroughSuspend)this.create((kotlinx.coroutines.flow.SharingCommand)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PassThroughSuspend passThroughSuspend = new PassThroughSuspend(2, continuation);
        passThroughSuspend.result = object;
        return passThroughSuspend;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(object);
        // Returns the stored command itself, not a copy or a mapped value.
        return (kotlinx.coroutines.flow.SharingCommand)this.result;
    }
}
