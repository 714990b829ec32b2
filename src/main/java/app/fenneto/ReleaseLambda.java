/*
 * Suspend lambda whose only effect is to pass a StateReducer built with code 13 to the owner's
 * updateState; it returns Unit without suspending.
 */
package app.fenneto;

import app.ui.compose.StateReducer;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenneToViewModel owner;

    public ReleaseLambda(FenneToViewModel fenneToViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = fenneToViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call shares only the owner reference; the scope argument is not
        // stored.
        return new ReleaseLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope; otherwise the cast throws
        // ClassCastException and no update is made.
        return ((ReleaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        this.owner.updateState(new StateReducer(13));
        return Unit.INSTANCE;
    }
}
