/*
 * Serves as the resume point for the suspending HubViewModel.observeHub. When resumed, it stores
 * the result, sets the sign bit of label and calls observeHub again with itself, so observeHub can
 * continue from the saved label and fields.
 */
package app.hub3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SunsetSunriseContinuation extends ContinuationImpl {
    public HubViewModel savedViewModel;
    public Object result;
    public int label;
    public final HubViewModel stateOwner;

    public SunsetSunriseContinuation(HubViewModel hubViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.stateOwner = hubViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return HubViewModel.observeHub(this.stateOwner, this);
    }
}
