/*
 * Keeps the suspended state of DeviceFlowCollector.emit. On resume, invokeSuspend records the
 * outcome in result, sets the sign bit of label, and re-enters emit with a null value and itself.
 */
package activitylog;

import app.device.flow2.DeviceFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowCollector flow;

    public EmitContinuation(DeviceFlowCollector deviceFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = deviceFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
