/*
 * Continuation for a suspended playAudioClip call on owner. On resume it stores the result, sets
 * the sign bit of label and calls playAudioClip again with 0, null, null and itself.
 */
package app.speaker;

import app.device.command.DeviceCommandHandler;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceCommandHandler owner;

    public LoadContinuation(DeviceCommandHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.playAudioClip(0, null, null, this);
        // The suspension marker passes through untouched so that the caller suspends too; a
        // completed value is boxed through ResultUtils before it is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ResultUtils.box(result);
    }
}
