package app.dashboard.speakers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


import app.device.model.Speaker;

import app.ui.compose5.ScheduleHelpers;

/**
 * Holds a speaker paired with a number, fixed at construction.
 */
public final class OpenActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Pair pair;
    public final SpeakerSelectionViewModel viewModel;

    public OpenActionCollector(Pair speakerPair, SpeakerSelectionViewModel speakerSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.pair = speakerPair;
        this.viewModel = speakerSelectionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is dropped; every new instance replays the same pair and view model.
        return new OpenActionCollector(this.pair, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        OpenActionCollector openActionCollector = (OpenActionCollector) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        openActionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        Pair speakerPair = this.pair;
        // Only reachable speakers get the clip.
        if (((Speaker) speakerPair.getFirst()).getReachable()) {
            String deviceId = ((Speaker) speakerPair.getFirst()).getId();
            // The second element may be any Number; intValue truncates fractions.
            int intValue = ((Number) speakerPair.getSecond()).intValue();
            SpeakerSelectionViewModel speakerSelectionViewModel = this.viewModel;
            // getClass only forces a null check on the view model before the launch.
            speakerSelectionViewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(speakerSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayAudioClipCoroutine(deviceId, intValue, speakerSelectionViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
