package app.continuation;

import com.selravik.system2.data.model.dto.hub.HubOtaStatusDTO;
import com.selravik.system2.data.source.api.hub.ConnectAPI;



import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation resuming {@link HubOtaRepository#handleOtaStatus}. */
public final class HubOtaContinuation extends ContinuationImpl
{
	/** Receiver held across the suspension. */
	public HubOtaRepository host;
	/** Value held across the suspension. */
	public kotlinx.coroutines.flow.FlowCollector result;
	/** API held across the suspension. */
	public ConnectAPI connection;
	/** OTA status held across the suspension. */
	public HubOtaStatusDTO status;
	/** Integer held across the suspension. */
	public int state;
	/** Result passed in on resumption. */
	public Object value;
	/** State-machine label; the sign bit marks a resumption. */
	public int flags;
	/** The repository whose call this continuation resumes. */
	public final HubOtaRepository machine;
	/**
	 * machine is the repository re-entered on resume; completion is the caller's continuation,
	 * resumed once handleOtaStatus finishes.
	 */
	public HubOtaContinuation(final HubOtaRepository machine, final ContinuationImpl completion)
	{
		super(completion);
		this.machine = machine;
	}
	
	@Override
	public final Object invokeSuspend(final Object value)
	{
		// Re-enters handleOtaStatus with null arguments and the sign bit set to mark a resumption;
		// the declared flow exceptions pass straight out of invokeSuspend.
		this.value = value;
		this.flags |= Integer.MIN_VALUE;
		return machine.handleOtaStatus(null, null, null, this);
	}
}
