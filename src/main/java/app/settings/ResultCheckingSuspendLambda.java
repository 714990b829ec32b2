/*
 * Suspend lambda that does nothing beyond surfacing a failure: each run rethrows the exception
 * carried in a failed result and otherwise completes with Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ResultCheckingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public ResultCheckingSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Ignores value and builds a fresh instance of arity 2 around completion.
        return new ResultCheckingSuspendLambda(2, completion);
    }

    /**
     * Each call starts a new instance with Unit, so invokeSuspend gets no failure on this path.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        // value must be a Unit or the cast throws.
        return ((ResultCheckingSuspendLambda) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
