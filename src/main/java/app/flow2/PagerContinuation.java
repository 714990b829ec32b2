/*
 * Continuation that resumes ConstraintLinker.fetchResult: invokeSuspend saves the resumed value,
 * sets the top bit of label and calls fetchResult with three nulls and itself.
 */
package app.flow2;

import app.core2.ConstraintLinker;

import app.ui.compose5.ResultUtils;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConstraintLinker linker;

    public PagerContinuation(ConstraintLinker constraintlinker, ContinuationImpl continuation) {
        super(continuation);
        linker = constraintlinker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = linker.fetchResult(null, null, null, this);
        // The COROUTINE_SUSPENDED marker goes back untouched so the caller stays suspended; a
        // finished value passes through ResultUtils.box first.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultUtils.box(obj);
    }
}
