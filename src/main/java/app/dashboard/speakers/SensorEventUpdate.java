package app.dashboard.speakers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.collections.EmptyList;


import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.SpeakerActions;
import scene.UserScene;
import scene.WakeupScene;
import scene.WaterLeakSensorScene;

import app.scenes4.UiLambda;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels;

import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;

/**
 * For each pair of scene state and list, picks the speaker actions that match the scene type and
 * the view model's event type, then pushes them into the UI state.
 */
public final class SensorEventUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object pair;
    public final SpeakerSelectionViewModel viewModel;

    public SensorEventUpdate(SpeakerSelectionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SensorEventUpdate sensorEventUpdate = new SensorEventUpdate(this.viewModel, continuation);
        sensorEventUpdate.pair = value;
        return sensorEventUpdate;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SensorEventUpdate sensorEventUpdate = (SensorEventUpdate) create((Pair) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sensorEventUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        Pair statePair = (Pair) this.pair;
        DataState dataState = (DataState) statePair.getFirst();
        List list = (List) statePair.getSecond();
        boolean isWakeupScene = dataState instanceof WakeupScene;
        SpeakerActions speakerActions = null;
        SpeakerSelectionViewModel speakerSelectionViewModel = this.viewModel;
        // Wakeup and user scenes carry no speaker actions here, so they fall through to the
        // default below.
        if (isWakeupScene || (dataState instanceof UserScene)) {
            speakerActions = null;
        } else if (dataState instanceof OpenAndCloseSensorScene) {
            // Open/close scenes keep separate actions per direction; any event type other than
            // Open reads the close side.
            if (speakerSelectionViewModel.eventType == SensorEventActionConfigModels.EventType.Open) {
                speakerActions = ((OpenAndCloseSensorScene) dataState).getOpenActions().getSpeaker();
            } else {
                speakerActions = ((OpenAndCloseSensorScene) dataState).getCloseActions().getSpeaker();
            }
        } else {
            // A scene type not listed here throws rather than showing a default.
            if (!(dataState instanceof WaterLeakSensorScene)) {
                throw new NoWhenBranchMatchedException();
            }
            speakerActions = ((WaterLeakSensorScene) dataState).speaker;
        }
        // A null means no actions were found; a default SpeakerActions built with false keeps the
        // steps below free of null checks.
        if (speakerActions == null) {
            speakerActions = new SpeakerActions(false, EmptyList.INSTANCE);
        }
        // Set only once, from the first actions that arrive.
        if (speakerSelectionViewModel.flag == null) {
            // True when the first actions have at least one speaker; later emissions never
            // overwrite it, even if the list changes.
            speakerSelectionViewModel.flag = !((Collection) speakerActions.speakers).isEmpty();
        }
        speakerSelectionViewModel.updateUiState(new UiLambda(24, speakerActions, list));
        return Unit.INSTANCE;
    }
}
