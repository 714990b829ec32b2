/*
 * The resume point for DeviceStateSender.updatePowerOnSetting. When resumed, it saves the result,
 * sets the sign bit of label and calls the update again with itself. A suspension marker is
 * returned as it is, and a finished value goes through ResultUtils.box.
 */
package app.coroutines;

import app.device.flow.DeviceStateSender;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceStateSender target;

    public ValueContinuation(DeviceStateSender target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object value = target.updatePowerOnSetting(null, null, this);
        // Boxing happens only once the update has finished, never on the suspension marker.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultUtils.box(value);
    }
}
