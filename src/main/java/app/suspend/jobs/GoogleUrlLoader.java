/*
 * Single-argument suspend lambda that produces a fixed URL string literal without ever suspending.
 */
package app.suspend.jobs;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class GoogleUrlLoader extends SuspendLambda implements Function1<Object, Object> {
    @Override
    public final Continuation create(Continuation continuation) {
        return new GoogleUrlLoader(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs a fresh copy's body only for its failure check, ignores what that body returns, and
        // hands back the same literal directly.
        GoogleUrlLoader googleUrlLoader = (GoogleUrlLoader) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        googleUrlLoader.invokeSuspend(unit);
        return "https://www.google.com";
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure; otherwise the literal is the result.
        ResultKt.throwOnFailure(obj);
        return "https://www.google.com";
    }

    /**
     * i is the arity given to SuspendLambda; create passes 1, which matches Function1.
     */
    public GoogleUrlLoader(int i, Continuation continuation) {
        super(i, continuation);
    }
}
