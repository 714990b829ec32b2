/*
 * Runs a plain action as the body of a two-argument suspend lambda. invoke builds a fresh instance
 * bound to the given continuation and calls invokeSuspend directly, so the action runs
 * synchronously on the caller's thread, never suspends, and Unit is returned.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class InvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeCoroutine(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InvokeCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        InvokeCoroutine invokeCoroutine = (InvokeCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        invokeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the action is touched, so the action runs only on a
        // successful resume.
        ResultKt.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
