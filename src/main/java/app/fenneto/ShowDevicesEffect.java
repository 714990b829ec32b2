/*
 * Coroutine body that reapplies the schedule of the view model's current AdaptiveProfile to the
 * FenneTo state. It passes the view model and that schedule list to StateLambda2 kind 14 through
 * updateState.
 */
package app.fenneto;

import app.device.model.AdaptiveProfile;
import app.injection.StateLambda2;
import app.ui.compose5.ScheduleHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowDevicesEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FenneToViewModel viewModel;

    public ShowDevicesEffect(FenneToViewModel fenneToViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fenneToViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDevicesEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDevicesEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        FenneToViewModel fenneToViewModel = this.viewModel;
        // currentLight is read when the body runs, not when the step is built, so it uses whatever
        // profile has been set by then.
        AdaptiveProfile adaptiveProfile = fenneToViewModel.currentLight;
        // With no profile yet, or a null schedule, the body does nothing and the state stays as it
        // was.
        if (adaptiveProfile != null) {
            List list = adaptiveProfile.getSchedule();
            if (list != null) {
                fenneToViewModel.updateState(new StateLambda2(14, fenneToViewModel, list));
            }
        }
        return Unit.INSTANCE;
    }
}
