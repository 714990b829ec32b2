/*
 * Suspension frame for DeviceEditViewModel.applyAlwaysOnSettings. It keeps that method's locals,
 * an iterator and a view model reference, across suspension points. On resumption it re-enters the
 * method with itself as continuation.
 */
package app.devices.edit;

import app.ui.compose5.ResultUtils;
import kotlin.Result;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondaryGatherContinuation extends ContinuationImpl {
    /**
     * L$0 and iterator hold the method's locals while it is suspended; label records where to
     * continue.
     */
    public DeviceEditViewModel L$0;
    public Iterator iterator;
    public Object result;
    public int label;
    public final DeviceEditViewModel this$0;

    public SecondaryGatherContinuation(DeviceEditViewModel deviceEditViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = deviceEditViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored so the re-entered method can read it from this frame.
        this.result = obj;
        // Sign bit flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed because the method reads its saved state from this
        // continuation, not from its parameters.
        Object applyAlwaysOnSettings = DeviceEditViewModel.applyAlwaysOnSettings(this.this$0, null, this);
        // A suspension marker is returned unchanged so the caller also suspends.
        if (applyAlwaysOnSettings == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return applyAlwaysOnSettings;
        }
        // A completed value is passed through ResultUtils.box before being returned.
        return ResultUtils.box(applyAlwaysOnSettings);
    }
}
