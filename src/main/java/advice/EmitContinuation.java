package advice;

import app.dispatch4.EmitFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation resuming {@link EmitFlow#emit}. */
public final class EmitContinuation extends ContinuationImpl
{
	/** Result passed in on resumption. */
    public Object value;
    /** State-machine label; the sign bit marks a resumption. */
    public int flags;
    /** The collector whose call this continuation resumes. */
    public final EmitFlow collector;
    /**
     * completion is the caller's continuation, resumed once emit finishes.
     */
    public EmitContinuation(final EmitFlow collector, final Continuation completion)
    {
        super(completion);
        this.collector = collector;
    }

    @Override public final Object invokeSuspend(final Object value)
    {
        this.value = value;
        // The sign bit marks this emit call as a resumption; the null first argument is passed
        // with this continuation.
        this.flags |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
