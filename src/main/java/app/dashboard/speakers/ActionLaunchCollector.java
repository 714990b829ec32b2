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


import app.device.model.Speaker;

import app.ui.compose5.ScheduleHelpers;

/**
 * Receives a speaker paired with a number and starts clip playback for that speaker's device.
 */
public final class ActionLaunchCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object pair;
    public final SpeakerSelectionViewModel viewModel;

    public ActionLaunchCollector(SpeakerSelectionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ActionLaunchCollector actionLaunchCollector = new ActionLaunchCollector(this.viewModel, continuation);
        actionLaunchCollector.pair = value;
        return actionLaunchCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ActionLaunchCollector actionLaunchCollector = (ActionLaunchCollector) create((Pair) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        actionLaunchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        Pair speakerPair = (Pair) this.pair;
        // A null pair starts nothing and changes nothing. Unlike OpenActionCollector, reachability
        // is not checked here.
        if (speakerPair != null) {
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
