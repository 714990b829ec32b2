package app.battery.actions;

import app.device.flow.IdFilterCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point for IdFilterCollector.emit.
 */
public final class StateFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IdFilterCollector collector;

    public StateFlowContinuation(IdFilterCollector idfiltercollector, Continuation continuation) {
        super(continuation);
        collector = idfiltercollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks a resume so emit reuses this object.
        label |= 0x80000000;
        // emit's return value, including the suspended marker, passes through unwrapped.
        return collector.emit(null, this);
    }
}
