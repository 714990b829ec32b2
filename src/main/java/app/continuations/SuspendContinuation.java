package app.continuations;

/**
 * Continuation for EditSceneActionHandler.execute that wraps a finished value in a result.
 */
public final class SuspendContinuation extends Pg.c_2 {
    public SuspendContinuation(EditSceneActionHandler delegate, Pg.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    public Object result;
    public int label;
    public final EditSceneActionHandler delegate;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this frame as resumed before execute runs again.
        this.label |= Integer.MIN_VALUE;
        Object coroutineResult = delegate.execute(this);
        // The suspension marker passes through as is; any finished value is boxed in Jg.m.
        if (coroutineResult != Og.a_2.COROUTINE_SUSPENDED) {
            coroutineResult = new Jg.m(coroutineResult);
        }
        return coroutineResult;
    }
}
