package app.continuation;

import home.profile.HubConfigData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation resuming {@link HubSessionManager#reconnect}. */
public final class ReadContinuation extends ContinuationImpl
{
	/** Hub configuration held across the suspension. */
	public HubConfigData result;
	/** Result passed in on resumption. */
	public Object value;
	/** The session manager whose call this continuation resumes. */
	public final HubSessionManager owner;
	
	/** Receiver held across the suspension. */
	public HubSessionManager machine;
	/** State-machine label; the sign bit marks a resumption. */
	public int flags;
	/**
	 * completion is the caller's continuation, resumed once reconnect finishes.
	 */
	public ReadContinuation(final HubSessionManager owner, final ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(final Object value)
	{
		// Here the resumption result goes into value; the field named result holds the hub
		// configuration. The sign bit then marks a resumption.
		this.value = value;
		this.flags |= Integer.MIN_VALUE;
		return owner.reconnect(null, this);
	}
}
