/*
 * Coroutine body that sets the FenneTo screen to a caller-chosen ScreenState for one time slot.
 * ColorModalEffect and ShowTimeDialogEffect fix the screen through ScreenStateReducer. This step
 * instead carries the requested screen state and hands it, with the slot, to StateLambda2 kind 13.
 */
package app.fenneto;

import app.device.model.LightColorTimeSlot;
import app.injection.StateLambda2;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowScreenStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightColorTimeSlot item;
    public final FenneToModels.ScreenState screenState;
    public final FenneToViewModel viewModel;

    public ShowScreenStateEffect(FenneToViewModel fenneToViewModel, LightColorTimeSlot lightColorTimeSlot, FenneToModels.ScreenState fenneToModels$ScreenState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fenneToViewModel;
        this.item = lightColorTimeSlot;
        this.screenState = fenneToModels$ScreenState;
    }

    /**
     * create rebuilds the step with the same view model, slot and screen state, so every run
     * applies the values captured at construction.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowScreenStateEffect(this.viewModel, this.item, this.screenState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowScreenStateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // Never suspends: updateState gets the reducer and the body returns Unit at once.
        this.viewModel.updateState(new StateLambda2(13, this.item, this.screenState));
        return Unit.INSTANCE;
    }
}
