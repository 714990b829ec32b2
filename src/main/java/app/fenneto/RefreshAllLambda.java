/*
 * Suspend lambda that refreshes the dashboard without ever returning the suspend marker. It
 * applies DashboardStateUpdate with variant 0 to the owner's state, then asks the owner to reset
 * its schedule, update brightness and update colour temperature, in that order.
 */
package app.fenneto;

import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshAllLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenneToViewModel owner;

    public RefreshAllLambda(FenneToViewModel fenneToViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = fenneToViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the owner is carried into the new instance.
        return new RefreshAllLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope fails here with ClassCastException before
        // any work runs.
        return ((RefreshAllLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        this.owner.updateState(new DashboardStateUpdate(this.owner, 0));
        FenneToViewModel fenneToViewModel = this.owner;
        fenneToViewModel.resetSchedule();
        fenneToViewModel.updateBrightness();
        fenneToViewModel.updateColorTemperature();
        return Unit.INSTANCE;
    }
}
