/*
 * Carries the suspended state of DeviceFlowCollector.emit. The result field keeps the value the
 * coroutine resumes with, and invokeSuspend re-enters emit, passing this object.
 */
package app.promotion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.device.flow2.DeviceFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowCollector this$0;

    public EmitContinuation(DeviceFlowCollector deviceFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = deviceFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags that the suspend function is being resumed
        this.label |= Integer.MIN_VALUE;
        // The sign bit set just above leaves the state number in the low bits of label; for
        // example, 1 becomes 0x80000001.
        return this.this$0.emit(null, this);
    }
}
