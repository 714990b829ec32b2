/*
 * Continuation that lets CreateProductSetViewModel.loadProductSet resume after it suspends.
 * invokeSuspend stores the result, sets the sign bit of label and calls loadProductSet again with
 * itself, so the method can tell that it is resuming and not starting fresh.
 */
package app.devices.onboarding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchContinuation extends ContinuationImpl {
    public CreateProductSetViewModel L$0;
    public Object result;
    public int label;
    public final CreateProductSetViewModel this$0;

    public LaunchContinuation(CreateProductSetViewModel productSetViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = productSetViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadProductSet(null, this);
    }
}
