/*
 * Coroutine body that switches the FenneTo screen to the colour modal for one time slot. It hands
 * updateState a ScreenStateReducer in mode 0 holding the stored LightColorTimeSlot. create
 * rebuilds the step with the same view model and slot for each run.
 */
package app.fenneto;

import app.device.model.LightColorTimeSlot;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ColorModalEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightColorTimeSlot item;
    public final FenneToViewModel viewModel;

    public ColorModalEffect(FenneToViewModel fenneToViewModel, LightColorTimeSlot lightColorTimeSlot, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fenneToViewModel;
        this.item = lightColorTimeSlot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColorModalEffect(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorModalEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // Mode 0 makes the reducer copy the state with this slot and ScreenState.ShowColorModal,
        // keeping all other fields as they were.
        this.viewModel.updateState(new ScreenStateReducer(this.item, 0));
        return Unit.INSTANCE;
    }
}
