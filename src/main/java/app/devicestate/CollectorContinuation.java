/*
 * Continuation frame for IdFilterCollector.emit: on resume it records the result, flags label and
 * re-enters emit with itself.
 */
package app.devicestate;

import app.device.flow.IdFilterCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
	public final IdFilterCollector collector;
	public int label;
	public Object result;

	public CollectorContinuation(IdFilterCollector idFilterCollector, Continuation continuation) {
		super(continuation);
		this.collector = idFilterCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit leaves label's low bits, the resume point, unchanged.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
