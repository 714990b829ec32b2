/*
 * Resume point for FenneToViewModel.applyLightAction. It records the resume value, flags state
 * with the sign bit and calls applyLightAction again with itself. The suspend marker is passed
 * through unchanged; any other result is wrapped with ResultUtils.box.
 */
package app.fenneto;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.ui.compose5.ResultUtils;

public final class LoadContinuation extends ContinuationImpl {
    public final FenneToViewModel owner;
    public Object result;
    public int state;

    public LoadContinuation(FenneToViewModel fenneToViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fenneToViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object access$applyLightAction = FenneToViewModel.applyLightAction(this.owner, null, null, this);
        return access$applyLightAction == CoroutineSingletons.COROUTINE_SUSPENDED ? access$applyLightAction : ResultUtils.box(access$applyLightAction);
    }
}
