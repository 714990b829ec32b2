/*
 * Continuation for a suspended MotionSensorConnectViewModel.submitSelection call. On resumption it
 * stores the value, flags the label's sign bit and calls submitSelection again with itself. A
 * COROUTINE_SUSPENDED answer is passed straight up, and any finished value is wrapped by
 * ResultUtils.box before it is returned.
 */
package app.dashboard3;

import app.ui.compose5.ResultUtils;
import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MotionSensorConnectViewModel viewModel;

    public ResultContinuation(MotionSensorConnectViewModel motionSensorConnectViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = motionSensorConnectViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSubmitSelection = this.viewModel.submitSelection(null, this);
        if (objSubmitSelection == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objSubmitSelection;
        }
        return ResultUtils.box(objSubmitSelection);
    }
}
