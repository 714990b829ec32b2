/*
 * Forwards each Pair it receives to AnalyticsTracker.setConnectedHub, acting as a two-argument
 * suspend lambda. invoke makes a fresh copy through create, which stores the pair. It then runs
 * invokeSuspend on that copy with Unit and returns Unit, ignoring what invokeSuspend yields.
 */
package app.analytics.tracking;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ScheduleHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnalyticsTracker target;
    /**
     * Set only in create, so invokeSuspend needs an instance made by create; on any other instance
     * pair is null and getFirst fails.
     */
    private Pair pair;

    public EmitLambda(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.target = analyticsTracker;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EmitLambda emitLambda = new EmitLambda(this.target, continuation);
        emitLambda.pair = (Pair) value;
        return emitLambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        EmitLambda emitLambda = (EmitLambda) create((Pair) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        this.target.setConnectedHub(cast(this.pair.getFirst()), cast(this.pair.getSecond()));
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        return (T) value;
    }
}
