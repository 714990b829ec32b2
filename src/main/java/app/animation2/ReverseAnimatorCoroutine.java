/*
 * Coroutine body that reverses a ValueSlider2's animator and reports the slider's active flag to
 * its activeStateChangeListener. An AnimatorStateListener in mode 1 is added so that animating
 * turns false when the reversed run ends. An anonymous listener then removes itself and that
 * listener on the same end callback, which keeps the animator's listener list from growing. create
 * binds a new instance to the same slider, and invoke runs invokeSuspend immediately.
 * invokeSuspend never suspends and returns Unit.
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

public final class ReverseAnimatorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final ValueSlider2 owner;

	public ReverseAnimatorCoroutine(ValueSlider2 valueSlider2, Continuation continuation) {
		super(2, continuation);
		this.owner = valueSlider2;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ReverseAnimatorCoroutine(this.owner, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		ReverseAnimatorCoroutine reverseAnimatorCoroutine = (ReverseAnimatorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		reverseAnimatorCoroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ScheduleHelpers.throwIfFailure(obj);
		ValueSlider2 valueSlider2 = this.owner;
		ValueAnimator valueAnimator = valueSlider2.animator;
		// If the animator is not running, reverse() plays it from the end back to the start; if it
		// is running, it turns around from where it is.
		valueAnimator.reverse();
		final Animator.AnimatorListener stateListener = new AnimatorStateListener(valueSlider2, 1);
		valueSlider2.animator.addListener(stateListener);
		valueSlider2.animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				animation.removeListener(stateListener);
				animation.removeListener(this);
			}
		});
		// active is read after reverse() is called, so the value reported is the slider's current
		// state. A null listener field skips the report.
		boolean z = valueSlider2.active;
		Function1 function1 = valueSlider2.activeStateChangeListener;
		if (function1 != null) {
			function1.invoke(Boolean.valueOf(z));
		}
		return Unit.INSTANCE;
	}
}
