package app.continuations;

/**
 * Continuation for SceneClickTriggerHandler.handleClickPattern that wraps a finished value in a result.
 */
public final class CallContinuation extends Pg.c_2 {
    public CallContinuation(SceneClickTriggerHandler delegate, Pg.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    public Object result;
    public int label;
    public final SceneClickTriggerHandler delegate;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this frame as resumed before it is handed back to
        // handleClickPattern.
        this.label |= Integer.MIN_VALUE;
        Object coroutineResult = delegate.handleClickPattern(null, null, null, this);
        // Only a value other than the suspension marker gets boxed in Jg.m.
        if (coroutineResult != Og.a_2.COROUTINE_SUSPENDED) {
            coroutineResult = new Jg.m(coroutineResult);
        }
        return coroutineResult;
    }
}
