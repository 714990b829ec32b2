/*
 * Suspend lambda that applies DashboardStateUpdate with variant 1 to the owner's state and returns
 * Unit. No schedule, brightness or colour temperature calls follow the update.
 */
package app.fenneto;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshOneLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenneToViewModel owner;

    public RefreshOneLambda(FenneToViewModel fenneToViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = fenneToViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance built from the same owner; the scope passed in is
        // not kept.
        return new RefreshOneLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast of the first argument to CoroutineScope means any other type raises
        // ClassCastException before the state update.
        return ((RefreshOneLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        this.owner.updateState(new DashboardStateUpdate(this.owner, 1));
        return Unit.INSTANCE;
    }
}
