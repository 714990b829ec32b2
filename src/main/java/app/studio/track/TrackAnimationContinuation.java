/*
 * Coroutine step that writes a target value into a TrackAnimationState's fraction, storing 1 minus
 * the value when the state is not forward. create rebuilds the lambda with the same state and
 * value for a new continuation, and invoke runs that copy's body with Unit. The body finishes
 * without suspending.
 */
package app.studio.track;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ScheduleHelpers;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableFloatState;

public final class TrackAnimationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $value;
    public final TrackAnimationState $this_animate;

    public TrackAnimationContinuation(TrackAnimationState state, float value, Continuation continuation) {
        super(2, continuation);
        this.$this_animate = state;
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrackAnimationState trackAnimationState = this.$this_animate;
        float value = this.$value;
        return new TrackAnimationContinuation(trackAnimationState, value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackAnimationContinuation trackAnimationContinuation = (TrackAnimationContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackAnimationContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        MutableFloatState fraction = this.$this_animate.fraction;
        float value = this.$value;
        // Mirrors the value the same way the TrackAnimationState constructor does, so both paths
        // store fractions in one direction. For example, with isForward false, 0.25 is stored as
        // 0.75.
        if (!this.$this_animate.isForward) {
            value = 1.0f - value;
        }
        // The value is set directly on the snapshot float state; the state's animatable is not
        // touched here.
        fraction.setFloatValue(value);
        return Unit.INSTANCE;
    }
}
