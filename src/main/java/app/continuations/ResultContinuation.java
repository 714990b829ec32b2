package app.continuations;

/**
 * Continuation for AnalyticsTracker.track that wraps a finished value in a result.
 */
public final class ResultContinuation extends Pg.c_2 {
    public ResultContinuation(AnalyticsTracker delegate, Pg.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    public Object result;
    public int label;
    public final AnalyticsTracker delegate;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object coroutineResult = delegate.track(null, this);
        // A suspended call returns the marker as is; any finished value is boxed in Jg.m before it
        // is returned.
        if (coroutineResult != Og.a_2.COROUTINE_SUSPENDED) {
            coroutineResult = new Jg.m(coroutineResult);
        }
        return coroutineResult;
    }
}
