/*
 * Suspension state for DeviceFlowStage.emit. It records the resumed result and calls emit again
 * with itself, so that call carries on where it stopped.
 */
package app.fenneto;

import app.device.flow.DeviceFlowStage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final DeviceFlowStage collector;
    public int label;
    public Object result;

    public EmitContinuation(DeviceFlowStage deviceFlowStage, Continuation continuation) {
        super(continuation);
        this.collector = deviceFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that this continuation is resuming rather than being passed in
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
