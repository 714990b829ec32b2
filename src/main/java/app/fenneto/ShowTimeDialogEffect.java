/*
 * Coroutine body that opens the time dialog for one LightColorTimeSlot by giving the
 * FenneToViewModel a ScreenStateReducer in mode 1. create copies the view model and the slot into
 * each new step.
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

public final class ShowTimeDialogEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightColorTimeSlot item;
    public final FenneToViewModel viewModel;

    public ShowTimeDialogEffect(FenneToViewModel fenneToViewModel, LightColorTimeSlot lightColorTimeSlot, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fenneToViewModel;
        this.item = lightColorTimeSlot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowTimeDialogEffect(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowTimeDialogEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // Mode 1 falls into the reducer's default branch, which copies the state with this slot
        // and ScreenState.ShowTimeDialog. Any mode other than 0 would do the same.
        this.viewModel.updateState(new ScreenStateReducer(this.item, 1));
        return Unit.INSTANCE;
    }
}
