/*
 * Holds the scene screen's state in a MutableStateFlow and turns user actions into either events
 * or state reducers. Actions that leave or open another screen send a ControlEvent, while info,
 * close and the path without a location run a StateReducer on the current state. Construction
 * starts loading the scene in the view-model scope, and onRefresh starts a further collection. Two
 * actions, confirm and the daylight row, branch on whether the current state has coordinates.
 */
package app.hub.ui;

import androidx.lifecycle.ViewModelKt;

import app.continuations.EditScenesActionDispatcher;
import app.continuations.EditScenesFlowProvider;
import app.continuations.EditScenesLoader;

import app.device.command.DeviceCommandHandler;

import app.ui.compose.StateReducer;

import async.CoroutineLauncher;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import mvi.ViewModel;

public final class SceneViewModel extends ViewModel implements SceneActions {
    public final DeviceCommandHandler deviceRepository;
    public final EditScenesFlowProvider sceneStore;
    public final EditScenesLoader settings;
    public final EditScenesActionDispatcher tracker;
    public final MutableStateFlow uiState;

    public SceneViewModel(DeviceCommandHandler deviceCommandHandler, EditScenesFlowProvider editScenesFlowProvider, EditScenesLoader editScenesLoader, EditScenesActionDispatcher editScenesActionDispatcher) {
        this.deviceRepository = deviceCommandHandler;
        this.sceneStore = editScenesFlowProvider;
        this.settings = editScenesLoader;
        this.tracker = editScenesActionDispatcher;
        // Starts with an empty string, null, true and ButtonStyle.THIRD; the load coroutine is
        // launched only after this assignment, so it always finds a state to update.
        this.uiState = StateFlowKt.MutableStateFlow(new SceneState("", null, true, ButtonStyle.THIRD));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadSceneCoroutine(this, null), 3);
    }

    @Override
    public final void onBack() {
        sendEvent(ControlEvent.BACK);
    }

    /**
     * Cancel is handled exactly as back: both send ControlEvent.BACK.
     */
    @Override
    public final void onCancel() {
        sendEvent(ControlEvent.BACK);
    }

    @Override
    public final void onClose() {
        updateState(new StateReducer(16));
    }

    @Override
    public final void onConfirm() {
        // Without coordinates no CONFIRM event is sent, and reducer 15 is applied to the state
        // instead.
        if (((SceneState) currentState()).getHasCoordinates()) {
            sendEvent(ControlEvent.CONFIRM);
        } else {
            updateState(new StateReducer(15));
        }
    }

    @Override
    public final void onDismiss() {
        sendEvent(ControlEvent.DISMISS);
    }

    @Override
    public final void onInfo() {
        updateState(new StateReducer(14));
    }

    @Override
    public final StateFlow stateFlow() {
        return uiState;
    }

    @Override
    public final void onRefresh() {
        // Each call launches another CollectSceneCoroutine; all of them are cancelled together
        // with the view-model scope.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectSceneCoroutine(this, null), 3);
    }

    @Override
    public final void onRemove() {
        sendEvent(ControlEvent.REMOVE);
    }

    @Override
    public final void onRetry() {
        sendEvent(ControlEvent.RETRY);
    }

    @Override
    public final void onExitClick() {
        // Close here is an event for the screen, unlike onClose, which only applies reducer 16 to
        // the state.
        sendEvent(ControlEvent.Close);
    }

    @Override
    public final void onBackClick() {
        onBack();
    }

    @Override
    public final void onLearningModuleClick() {
        onInfo();
    }

    @Override
    public final void onNoEndTriggerClick() {
        // The scene only: its end trigger goes.
        onRemove();
    }

    @Override
    public final void onScheduleEndTriggerClick() {
        sendEvent(ControlEvent.OpenScheduledEndTrigger);
    }

    @Override
    public final void onDurationEndTriggerClick() {
        // The delay is the end-trigger choice's top option.
        sendEvent(ControlEvent.OpenTopAction);
    }

    @Override
    public final void onSolteTorClick() {
        // Sunrise and sunset are reckoned from the hub's coordinates; without them onConfirm asks for the location.
        if (((SceneState) currentState()).getHasCoordinates()) {
            sendEvent(ControlEvent.OpenSolteTor);
        } else {
            // Trace without coordinates: onConfirm reads the state again, finds no coordinates and
            // applies reducer 15, so no event is sent.
            onConfirm();
        }
    }
}
