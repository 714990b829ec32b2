/*
 * Holds the suspended state of SceneEditorViewModel.checkStatus: store, step and input keep their
 * values across the suspension, and resuming hands this object back to checkStatus.
 */
package app.domain.onboarding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class StatusContinuation extends ContinuationImpl {
    public SceneEditorViewModel store;
    public OnboardingStep step;
    public Object input;
    public Object result;
    public int labelBits;
    public final SceneEditorViewModel owner;

    public StatusContinuation(SceneEditorViewModel sceneEditorViewModel, Continuation continuation) {
        super(continuation);
        this.owner = sceneEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The OR sets only the top bit, leaving the lower bits of labelBits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.checkStatus(this);
    }
}
