/*
 * Continuation that resumes TaggedHolder.clearCachedState, calling it with a null argument and
 * itself after storing the resumed value in result and setting the top bit of label.
 */
package app.flow2;

import app.core2.TaggedHolder;

import app.ui.compose5.ResultUtils;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedHolder holder;
    public TaggedHolder savedHolder;

    public RepositoryContinuation(TaggedHolder taggedholder, ContinuationImpl continuation) {
        super(continuation);
        holder = taggedholder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = holder.clearCachedState(null, this);
        // Suspension is reported unchanged; a completed result is passed through ResultUtils.box
        // before returning, the same handling PagerContinuation uses.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultUtils.box(obj);
    }
}
