/*
 * Continuation frame for MappingCollector.emit: on resume it stores the result, marks label and
 * calls emit again with itself.
 */
package app.devicestate;

import app.flow2.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
	public final MappingCollector collector;
	public int label;
	public Object result;

	public FlowContinuation(MappingCollector mappingCollector, Continuation continuation) {
		super(continuation);
		this.collector = mappingCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR-ing in the sign bit leaves label's low resume bits intact.
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
