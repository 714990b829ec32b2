/*
 * Accepts a RoomUiState and does nothing with it. invoke makes a fresh instance through create,
 * and that instance's body finishes at once with Unit, so passing this as a two-argument suspend
 * callback has no effect beyond the cast.
 */
package app.dashboard2;

import app.rooms.state.RoomUiState;
import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptySuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if obj is not a RoomUiState; null passes.
        EmptySuspendLambda emptySuspendLambda = (EmptySuspendLambda) create((RoomUiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emptySuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * The arity argument is passed straight to SuspendLambda; create uses 2.
     */
    public EmptySuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
