/*
 * Resumes a suspended call to DeviceCommandHandler.setLevel. When invokeSuspend runs, it saves the
 * incoming result, sets the top bit of state and calls setLevel again with itself as the
 * continuation. The suspension marker is passed on unchanged, and any other value goes to
 * ResultUtils.box.
 */
package app.coroutine;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.device.command.DeviceCommandHandler;
import app.ui.compose5.ResultUtils;

public final class FlowResumeContinuation extends ContinuationImpl {
    public final DeviceCommandHandler this$0;

    public FlowResumeContinuation(DeviceCommandHandler deviceCommandHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = deviceCommandHandler;
    }

    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object level = this.this$0.setLevel(0, null, this, null);
        if (level == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return level;
        }
        return ResultUtils.box(level);
    }
}
