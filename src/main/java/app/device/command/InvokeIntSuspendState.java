/*
 * Continuation frame for DeviceFetchUseCase.fetchDevice: it keeps the use case and re-enters
 * fetchDevice with itself when the coroutine resumes.
 */
package app.device.command;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.ui.compose5.ResultUtils;

public final class InvokeIntSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceFetchUseCase useCase;

    public InvokeIntSuspendState(DeviceFetchUseCase deviceFetchUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.useCase = deviceFetchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this frame as a resumption for fetchDevice.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.fetchDevice(null, 0, this);
        // A suspension is passed on unchanged. A finished outcome goes through ResultUtils.box
        // first.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
