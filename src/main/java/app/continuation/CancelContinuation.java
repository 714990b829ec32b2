package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation resuming {@link HubSessionManager#createSocket}. */
public final class CancelContinuation extends ContinuationImpl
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
	 * completion is the caller's continuation, resumed once createSocket finishes.
	 */
	public CancelContinuation(final HubSessionManager owner, final ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(final Object value)
	{
		// Re-enters createSocket with null arguments; the set sign bit marks this call as a
		// resumption, not a fresh call.
		this.result = value;
		this.flags |= Integer.MIN_VALUE;
		return owner.createSocket(null, null, this);
	}
}
