/*
 * Coroutine body that runs a captured Function0 once and finishes, letting a plain callback be
 * launched as a coroutine in whatever scope and dispatcher the caller picks.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public InvokeCoroutine(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is dropped; each new body shares the same action.
        return new InvokeCoroutine(this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InvokeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        // The action's return value is ignored; any exception it throws ends the coroutine with
        // that exception.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
