/*
 * Resumes a suspended FamilyApiProvider.createApi call. invokeSuspend stores the incoming result
 * and re-enters createApi with a null first argument and itself, returning what createApi returns.
 */
package app.resume;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ResumeContinuation extends ContinuationImpl {
    public final FamilyApiProvider this$0;

    public ResumeContinuation(FamilyApiProvider apiProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = apiProvider;
    }

    public Function2 function;
    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.this$0.createApi(null, this);
    }
}
