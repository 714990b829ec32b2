/*
 * Carries the suspended state of TokenExchangeCollector.handleStatus. It keeps a ResourceStatus in
 * L$0 across the suspension and the resume value in result, and invokeSuspend re-enters
 * handleStatus with this object.
 */
package app.promotion;

import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromotionRequestContinuation extends ContinuationImpl {
    public ResourceStatus L$0;
    public Object result;
    public int label;
    public final TokenExchangeCollector this$0;

    public PromotionRequestContinuation(TokenExchangeCollector tokenExchangeCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = tokenExchangeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags that the suspend function is being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this hands the flagged label, result and L$0 back to handleStatus.
        return this.this$0.handleStatus(null, this);
    }
}
