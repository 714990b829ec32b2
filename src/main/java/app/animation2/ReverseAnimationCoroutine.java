/*
 * Coroutine body that reverses a ValueSlider's value animator, attaches a ToggleAnimationListener
 * in mode 1 for that run, and then reports the slider's focusing flag to its active-state
 * listener. create binds a fresh instance to the same slider, and invoke builds one and runs
 * invokeSuspend at once. invokeSuspend never suspends and returns Unit. A second, anonymous
 * listener detaches both listeners when the run ends, so repeated reversals do not pile up
 * listeners on the shared animator.
 */
package app.animation2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import kotlin.Unit;

import app.ui.compose5.ScheduleHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReverseAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ValueSlider owner;

	public ReverseAnimationCoroutine(ValueSlider valueSlider, Continuation continuation) {
		super(2, continuation);
		this.owner = valueSlider;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ReverseAnimationCoroutine(this.owner, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ReverseAnimationCoroutine reverseAnimationCoroutine = (ReverseAnimationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		reverseAnimationCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ScheduleHelpers.throwIfFailure(obj);
		ValueSlider valueSlider = this.owner;
		ValueAnimator valueAnimator = valueSlider.valueAnimator;
		// reverse() plays back from the current position if the animator is running; otherwise it
		// starts from the end and plays toward the start.
		valueAnimator.reverse();
		final Animator.AnimatorListener toggleListener = new ToggleAnimationListener(valueSlider, 1);
		valueSlider.valueAnimator.addListener(toggleListener);
		// Without this cleanup, every reversal would leave one more ToggleAnimationListener on
		// valueAnimator, and each of them would fire on later runs.
		valueSlider.valueAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				animation.removeListener(toggleListener);
				animation.removeListener(this);
			}
		});
		// The flag is read after the reversal has started, so the listener receives its value at
		// that moment. When no listener is set, nothing is reported.
		boolean z = valueSlider.focusing;
		Function1 function1 = valueSlider.getActiveStateChangeListener();
		if (function1 != null) {
			function1.invoke(Boolean.valueOf(z));
		}
		return Unit.INSTANCE;
	}
}
