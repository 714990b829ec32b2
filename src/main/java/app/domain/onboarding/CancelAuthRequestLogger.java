/*
 * Suspend lambda of arity 2 that takes a JalraViaStatus, writes the fixed message "Sent Cancel
 * ongoing Auth Request" at error level through Timber, and completes with Unit. It has no
 * suspension point, so one call to invoke runs it to the end.
 */
package app.domain.onboarding;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ScheduleHelpers;

import kotlin.coroutines.Continuation;

import com.selravik.system2.domain.model.hub.JalraViaStatus;

import timber.log.Timber;

import kotlin.jvm.functions.Function2;

public final class CancelAuthRequestLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public CancelAuthRequestLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input is not stored in the new instance, so the body never sees which status it was
        // started with.
        return new CancelAuthRequestLogger(2, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((CancelAuthRequestLogger) create((JalraViaStatus) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        Timber.Forest.e("Sent Cancel ongoing Auth Request");
        return Unit.INSTANCE;
    }
}
