package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation resuming {@link HubSessionManager#fetchInitialHome}. */
public final class CompleteContinuation extends ContinuationImpl
{
	/** Receiver held across the suspension. */
	public HubSessionManager machine;
	/** Result passed in on resumption. */
	public Object result;
	/** The session manager whose call this continuation resumes. */
	public final HubSessionManager owner;
	/** State-machine label; the sign bit marks a resumption. */
	public int flags;
	/**
	 * completion is the caller's continuation, resumed once fetchInitialHome finishes.
	 */
	public CompleteContinuation(final HubSessionManager owner, final ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(final Object value)
	{
		// The result is stored and the sign bit set before re-entering fetchInitialHome, which
		// marks this call as a resumption.
		this.result = value;
		this.flags |= Integer.MIN_VALUE;
		return owner.fetchInitialHome(this);
	}
}
