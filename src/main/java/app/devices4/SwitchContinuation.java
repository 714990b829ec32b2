/*
 * Resumption frame for IdFilterCollector.emit: invokeSuspend saves the resumed value in result and
 * calls emit again, passing null and this frame.
 */
package app.devices4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.device.flow.IdFilterCollector;

public final class SwitchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdFilterCollector owner;

    public SwitchContinuation(IdFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so the callee reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
