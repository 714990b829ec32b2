/*
 * Continuation state for a suspend call on LocationViewModel. It records the resume result and
 * label, then hands itself back to LocationViewModel.resolveLocation when resumed.
 */
package app.settings.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationLambda extends ContinuationImpl {

    public final LocationViewModel owner;
    public Object result;
    public int label;
    public LocationViewModel viewModel;

    public ContinuationLambda(LocationViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed call can read the value or failure it was resumed
        // with.
        this.result = result;
        // the sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return LocationViewModel.resolveLocation(this.owner, 0.0d, 0.0d, this);
    }
}
