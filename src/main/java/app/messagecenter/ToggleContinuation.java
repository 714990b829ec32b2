/*
 * Continuation that resumes PushNotificationFetcher.fetchIfControlAnywhereEnabled: it stores the
 * resumed value, sets the sign bit of label and calls the method again with false and itself,
 * returning its result unchanged.
 */
package app.messagecenter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    /**
     * L$0 and Z$0 are not touched here; they stay available for the re-entered method to read
     * across the suspension.
     */
    public PushNotificationFetcher L$0;
    public /* synthetic */ boolean Z$0;
    public Object result;
    public int label;
    public final /* synthetic */ PushNotificationFetcher this$0;

    public ToggleContinuation(PushNotificationFetcher pushNotificationFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pushNotificationFetcher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchIfControlAnywhereEnabled(false, this);
    }
}
