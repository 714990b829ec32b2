package app.continuation;

import home.profile.HubConfigData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation resuming {@link HubSessionManager#connect}. */
public final class InvokeContinuation extends ContinuationImpl
{
	/** Hub configuration held across the suspension. */
	public HubConfigData result;
	/** Result passed in on resumption. */
	public Object value;
	/** Receiver held across the suspension. */
	public HubSessionManager machine;
	/** The session manager whose call this continuation resumes. */
	public final HubSessionManager owner;
	/** State-machine label; the sign bit marks a resumption. */
	public int flags;
	/**
	 * completion is the caller's continuation, resumed once connect finishes.
	 */
	public InvokeContinuation(final HubSessionManager owner, final ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(final Object value)
	{
		// The resumption result goes into value; result holds the hub configuration. Re-enters
		// connect with three null arguments as a resumption.
		this.value = value;
		this.flags |= Integer.MIN_VALUE;
		return owner.connect(null, null, null, this);
	}
}
