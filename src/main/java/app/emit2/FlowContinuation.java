/*
 * Suspension frame that, when resumed, calls DeviceRepositoryFacade.setEnabled(false) with itself
 * as the continuation and passes the outcome back to the caller.
 */
package app.emit2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import devices.repository.DeviceRepositoryFacade;
import app.ui.compose5.ResultUtils;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceRepositoryFacade source;

    public FlowContinuation(DeviceRepositoryFacade facade, ContinuationImpl interceptorWrapper) {
        super(interceptorWrapper);
        this.source = facade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object flowValue = source.setEnabled(false, this);
        // The suspension marker must reach the caller unchanged; only a finished value is wrapped
        // by ResultUtils.box.
        if (flowValue == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return flowValue;
        }
        return ResultUtils.box(flowValue);
    }
}
