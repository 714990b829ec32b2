package advice;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

/** Continuation resuming {@link AdviceLoader#loadAdviceFor}; wraps a finished result. */
public final class FlowSourceContinuation extends ContinuationImpl
{
	/** Result passed in on resumption. */
	public Object value;
	/** The loader whose call this continuation resumes. */
	public final AdviceLoader source;
	/** State-machine label; the sign bit marks a resumption. */
	public int flags;
	/**
	 * completion is the caller's continuation, resumed once loadAdviceFor finishes.
	 */
	public FlowSourceContinuation(final AdviceLoader source, final ContinuationImpl completion)
	{
		super(completion);
		this.source = source;
	}
	
	@Override
	public final Object invokeSuspend(final Object value)
	{
		this.value = value;
		this.flags |= Integer.MIN_VALUE;
		Object result = source.loadAdviceFor(null, this);
		// COROUTINE_SUSPENDED passes through unwrapped so the caller sees the suspension; any
		// finished value from loadAdviceFor is wrapped in Result.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
		{
			return result;
		}
		return ResultUtils.box(result);
	}
}
