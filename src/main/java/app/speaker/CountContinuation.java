/*
 * Continuation for a suspended setVolume call on owner. On resume it records the result, sets the
 * sign bit of label and reenters setVolume with itself, passing null and 0 for the other
 * arguments.
 */
package app.speaker;

import app.device.command.DeviceCommandHandler;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class CountContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceCommandHandler owner;

    public CountContinuation(DeviceCommandHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.owner.setVolume(null, 0, this);
        // COROUTINE_SUSPENDED is returned unchanged so that the caller suspends as well; any other
        // value is wrapped by ResultUtils.box.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : ResultUtils.box(object);
    }
}
