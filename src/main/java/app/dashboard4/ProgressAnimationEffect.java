/*
 * Coroutine effect that, for a room marble carrying a progress animation, writes false into two
 * Compose state holders so that whatever reads them recomposes with the new values. A fresh copy
 * is built for each run through create, and invoke runs its body at once with Unit as the resume
 * value.
 */
package app.dashboard4;

import androidx.compose.runtime.MutableState;

import app.ui.compose5.ResultUtils;

import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend effect that sets both captured flags to {@code false} when the marble has a progress
 * animation.
 */
public final class ProgressAnimationEffect extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final RoomMarble marble;
	public final MutableState visible;
	public final MutableState enabled;

	public ProgressAnimationEffect(RoomMarble marble, MutableState visible, MutableState enabled, Continuation completion)
	{
		super(2, completion);
		this.marble = marble;
		this.visible = visible;
		this.enabled = enabled;
	}

	@Override
	public final Continuation create(Object value, Continuation completion)
	{
		MutableState mutableState = visible;
		MutableState mutableState1 = enabled;
		// The copy shares the same marble and the same state holders, so writes from any run land
		// in the same states.
		final ProgressAnimationEffect progressAnimationEffect = new ProgressAnimationEffect(marble, mutableState, mutableState1, completion);
		return progressAnimationEffect;
	}

	@Override
	public final Object invoke(Object param1, Object param1a)
	{
		ProgressAnimationEffect progressAnimationEffect = (ProgressAnimationEffect) this.create((CoroutineScope) param1, (Continuation) param1a);
		Unit unit = Unit.INSTANCE;
		progressAnimationEffect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object $result)
	{
		CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A resume that carries a failure is rethrown here, before any state is touched.
		ResultUtils.throwIfFailure($result);
		// When the marble has no progress animation, the states keep the values they already hold;
		// this effect never sets them back to true.
		if (marble.getProgressAnimation() != null)
		{
			// The marble has a progress animation: clear both flags.
			Boolean b = Boolean.FALSE;
			visible.setValue(b);
			enabled.setValue(b);
		}
		return Unit.INSTANCE;
	}
}
