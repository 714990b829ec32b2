/*
 * Suspend lambda that gives the owner's updateState a StateReducer created with code 11 and
 * finishes with Unit, never returning the suspend marker.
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

public final class ResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenneToViewModel owner;

    public ResetLambda(FenneToViewModel fenneToViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = fenneToViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the owner reference is copied into the new instance; the scope argument is dropped.
        return new ResetLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to CoroutineScope rejects any other first argument with ClassCastException
        // before updateState runs.
        return ((ResetLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        this.owner.updateState(new StateReducer(11));
        return Unit.INSTANCE;
    }
}
