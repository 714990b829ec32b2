/*
 * Coroutine body that runs a callback when a Lottie animation state reports full progress. invoke
 * builds a fresh instance through create, which copies the action and the state and ignores the
 * CoroutineScope, then runs invokeSuspend once with Unit. The check is made a single time per
 * invocation, without waiting or suspending.
 */
package app.animation3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.ui.compose5.ScheduleHelpers;

import com.airbnb.lottie.compose.LottieAnimationState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressCompletionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final LottieAnimationState progressState;

    public ProgressCompletionSuspend(final Function0 action, final LottieAnimationState progressState, final Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ProgressCompletionSuspend(this.action, this.progressState, completion);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        ProgressCompletionSuspend lambda = (ProgressCompletionSuspend) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded, so callers of invoke always get Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // run the action once the animation has fully completed
        if (((Number) this.progressState.getValue()).floatValue() == 1.0f) {
            // Reached only on exact equality: a progress of 0.99 skips the action for this run,
            // and nothing re-checks it later.
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
