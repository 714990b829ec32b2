/*
 * Single-step coroutine body whose only effect is calling onBack on the ConsentCallbacks it was
 * built with; invoke creates a fresh copy and runs it with Unit.
 */
package app.consent;

import kotlin.coroutines.Continuation;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackCoroutineD extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentCallbacks callbacks;

    public BackCoroutineD(ConsentCallbacks consentCallbacks, Continuation continuation) {
        super(2, continuation);
        this.callbacks = consentCallbacks;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is discarded, so the body does not depend on which scope launches it.
        return new BackCoroutineD(this.callbacks, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackCoroutineD) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result goes through throwIfFailure before onBack, so the callback follows
        // that check.
        ScheduleHelpers.throwIfFailure(result);
        this.callbacks.onBack();
        return Unit.INSTANCE;
    }
}
