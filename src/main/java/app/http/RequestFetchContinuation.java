package app.http;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.compose5.ScheduleHelpers;
import app.scenes4.UiLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import okhttp3.Request;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument suspend lambda that builds a ConnectionState from the owning HttpCallScope's
 * session connector and a UiLambda bound to the owner and the request. It has no suspension point,
 * so it finishes in one step.
 */
public final class RequestFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public RequestFetchContinuation(final HttpCallScope owner, final Request request, final Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.request = request;
    }

    /**
     * Each start gets a fresh instance that holds the same owner and request, so one body object
     * is never shared between runs; the scope value is not kept.
     */
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new RequestFetchContinuation(this.owner, this.request, continuation);
    }

    /**
     * The first argument must be a CoroutineScope, or the cast throws ClassCastException before
     * the body runs.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((RequestFetchContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        final CoroutineSingletons coroutineSingletons =  CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is passed to ScheduleHelpers.throwIfFailure before any state is built.
        ScheduleHelpers.throwIfFailure(value);
        return new ConnectionState(this.owner.session.connector, new UiLambda(8, this.owner, this.request));
    }

    public final HttpCallScope owner;
    public final Request request;
}
