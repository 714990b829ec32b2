package app.continuation;

import home.profile.HubConfigData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation resuming {@link HubSessionManager#createApi}. */
public final class ApplyContinuation extends ContinuationImpl
{
	/** Hub configuration held across the suspension. */
	public HubConfigData result;
	/** Second session manager reference held across the suspension. */
	public HubSessionManager stage;
	/** Result passed in on resumption. */
	public Object value;
	/** Receiver held across the suspension. */
	public HubSessionManager machine;
	/** The session manager whose call this continuation resumes. */
	public final HubSessionManager owner;
	/** State-machine label; the sign bit marks a resumption. */
	public int flags;
	/**
	 * completion is the caller's continuation, resumed once createApi finishes.
	 */
	public ApplyContinuation(final HubSessionManager owner, final ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(final Object value)
	{
		// The resumption result goes into value, not result, which holds the hub configuration;
		// the set sign bit marks this createApi call as a resumption.
		this.value = value;
		this.flags |= Integer.MIN_VALUE;
		return owner.createApi(null, this);
	}
}
