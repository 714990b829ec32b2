/*
 * Continuation frame for ActionIcon.load that keeps the resume value, sets the sign bit of state
 * and calls load again with a null first argument and itself.
 */
package app.suspend.jobs;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ActionIcon owner;

    public ResultContinuation(ActionIcon actionIcon, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = actionIcon;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // null is passed as the first argument on every resumption from this frame.
        Object obj2 = this.owner.load(null, this);
        // A suspended call returns COROUTINE_SUSPENDED untouched, and any other value is boxed.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : ResultUtils.box(obj2);
    }
}
