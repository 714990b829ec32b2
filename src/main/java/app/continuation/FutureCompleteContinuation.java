package app.continuation;

import com.selravik.system2.data.source.api.hub.CompleteAPI;

import home.profile.HubConfigData;
import home.profile.HubConfigGlobalAccessData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation resuming {@link HubSessionManager#executeWithTokenRetry}. */
public final class FutureCompleteContinuation extends ContinuationImpl
{
	/** Value held across the suspension. */
	public Object machine;
	/** Value held across the suspension. */
	public Object value;
	/** Hub configuration held across the suspension. */
	public HubConfigData config;
	/** Global access data held across the suspension. */
	public HubConfigGlobalAccessData globalAccessData;
	/** API held across the suspension. */
	public CompleteAPI connection;
	/** Result passed in on resumption. */
	public Object result;
	/** State-machine label; the sign bit marks a resumption. */
	public int flags;
	/** The session manager whose call this continuation resumes. */
	public final HubSessionManager owner;
	/**
	 * completion is the caller's continuation; config, globalAccessData and connection are kept
	 * here across the suspension.
	 */
	public FutureCompleteContinuation(final HubSessionManager owner, final ContinuationImpl completion)
	{
		super(completion);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(final Object value)
	{
		// Re-enters executeWithTokenRetry with a null first argument; the set sign bit marks a
		// resumption, so the call continues from the saved label.
		this.result = value;
		this.flags |= Integer.MIN_VALUE;
		return owner.executeWithTokenRetry(null, this);
	}
}
