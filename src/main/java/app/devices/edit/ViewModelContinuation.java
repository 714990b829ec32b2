/*
 * Carries the state of a suspended DeviceEditViewModel.saveChanges call, which it re-enters when
 * resumed.
 */
package app.devices.edit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public final DeviceEditViewModel viewModel;
    public Object result;
    /**
     * Not touched by this class; only code that receives this continuation can set or read it.
     */
    public Object lastSuccessInstance;
    public int resumeMode;

    public ViewModelContinuation(DeviceEditViewModel deviceEditViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = deviceEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit, keeping the lower bits, before handing this object back to the
        // static saveChanges along with the stored view model.
        this.resumeMode |= Integer.MIN_VALUE;
        return DeviceEditViewModel.saveChanges(this.viewModel, this);
    }
}
