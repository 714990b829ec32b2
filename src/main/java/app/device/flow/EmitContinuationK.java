/*
 * Continuation for DeviceFlowStage.emit; invokeSuspend records the resume result, then re-enters
 * emit passing itself.
 */
package app.device.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationK extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final DeviceFlowStage owner;

    public EmitContinuationK(DeviceFlowStage deviceFlowStage, Continuation continuation) {
        super(continuation);
        this.owner = deviceFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the stored state number in the low bits, e.g. 3 becomes
        // Integer.MIN_VALUE + 3.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
