/*
 * Continuation for a suspended setEnabled call on owner. On resume it saves the resumed value,
 * sets the sign bit of label and reenters setEnabled with null, false and itself.
 */
package app.speaker;

import app.device.command.DeviceCommandHandler;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceCommandHandler owner;

    public ResultContinuation(DeviceCommandHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumedResult) {
        this.result = resumedResult;
        this.label |= Integer.MIN_VALUE;
        Object setEnabledResult = this.owner.setEnabled(null, false, this);
        // If setEnabled suspended again, the marker is handed back as is so the chain stays
        // suspended; otherwise the returned value goes through ResultUtils.box.
        return setEnabledResult == CoroutineSingletons.COROUTINE_SUSPENDED
                ? setEnabledResult
                : ResultUtils.box(setEnabledResult);
    }
}
