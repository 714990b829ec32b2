/*
 * Coroutine effect tied to a speaker group controller. Each run gets a fresh copy from create, and
 * its body rethrows a failed resume and then touches the controller's room repository.
 */
package app.dashboard4;

import app.ui.compose5.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend effect whose body only checks that the controller's room repository is not null.
 */
public final class OtaEffect extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final SpeakerGroupController callbacks;
	public final boolean enabled;
	@Override
	public final Continuation create(Object value, Continuation completion)
	{
		// The copy keeps the same controller and flag but takes the new completion, so each launch
		// runs with its own continuation state.
		final OtaEffect otaEffect = new OtaEffect(callbacks, enabled, completion);
		return otaEffect;
	}

	@Override
	public final Object invoke(Object param1, Object param1a)
	{
		// The first argument must be a CoroutineScope or the cast throws. The body runs at once,
		// and this method returns Unit whatever invokeSuspend returned.
		OtaEffect otaEffect = (OtaEffect) this.create((CoroutineScope) param1, (Continuation) param1a);
		Unit unit = Unit.INSTANCE;
		otaEffect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object $result)
	{
		CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultUtils.throwIfFailure($result);
		// getClass() throws NullPointerException when roomRepository is null; nothing else is done
		// with the repository.
		callbacks.roomRepository.getClass();
		return Unit.INSTANCE;
	}

	public OtaEffect(SpeakerGroupController roomDashboardCallbacks, boolean z, Continuation continuation)
	{
		super(2, continuation);
		this.callbacks = roomDashboardCallbacks;
		this.enabled = z;
	}
}
