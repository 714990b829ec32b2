package app.continuation;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

/** Continuation resuming {@link HubApiClient#requestAuthorizationCode}; wraps a finished result. */
public final class SuspendContinuation extends ContinuationImpl
{
	/** The client whose call this continuation resumes. */
	public final HubApiClient owner;
	/** Result passed in on resumption. */
	public Object value;
	/** State-machine label; the sign bit marks a resumption. */
	public int flags;
	/**
	 * completion is the caller's continuation, resumed once requestAuthorizationCode finishes.
	 */
	public SuspendContinuation(final HubApiClient owner, final ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override final public Object invokeSuspend(final Object value)
	{
		this.value = value;
		this.flags |= Integer.MIN_VALUE;
		Object result = owner.requestAuthorizationCode(null, null, this);
		// COROUTINE_SUSPENDED is returned as is so the caller sees the suspension; any other value
		// is a finished result and is wrapped in Result.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
		{
			return result;
		}
		return ResultUtils.box(result);
	}
}
