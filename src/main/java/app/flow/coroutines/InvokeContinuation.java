/*
 * Continuation that resumes PushSettingsUpdater.updatePushSettings by calling it again with null
 * arguments and itself. It returns the suspension marker unchanged, or boxes a finished value
 * through ResultUtils.
 */
package app.flow.coroutines;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class InvokeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final PushSettingsUpdater owner;

    public InvokeContinuation(PushSettingsUpdater owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = this.owner.updatePushSettings(null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended call must hand back the marker as it is so that the caller suspends too;
        // only a completed value is boxed.
        if (object == coroutineSingletons) {
            return object;
        }
        return ResultUtils.box(object);
    }
}
