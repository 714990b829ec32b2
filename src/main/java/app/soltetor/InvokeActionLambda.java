/*
 * Suspend lambda that runs a captured Function0 inside a coroutine scope. invoke builds a fresh
 * instance through create, bound to the given continuation, then runs invokeSuspend straight away.
 * invokeSuspend passes its input to ScheduleHelpers.throwIfFailure, calls the action synchronously
 * without suspending, and returns Unit.
 */
package app.soltetor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.compose5.ScheduleHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeActionLambda(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept, because the body needs only the action.
        return new InvokeActionLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InvokeActionLambda invokeActionLambda = (InvokeActionLambda) create(
                (CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invokeActionLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
