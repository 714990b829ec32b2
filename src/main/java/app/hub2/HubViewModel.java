/*
 * Holds the hub scene editing state in a MutableStateFlow that getMutableState exposes, and reacts
 * to the screen's actions. The constructor seeds the flow with a default SceneEditState that uses
 * the ArriveHome icon and an empty list. It then launches SceneEditObserver in the view model
 * scope, so the observer runs until the view model is cleared. loadHub and onKeyboardAction change
 * state or send one-off events through the ChannelStateViewModel base.
 */
package app.hub2;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.continuations.EditScenesActionDispatcher;
import app.continuations.EditScenesFlowProvider;
import app.continuations.EditScenesLoader;
import app.hub.onboarding.StateUpdater;
import app.ui2.IconUtils;
import app.state.ChannelStateViewModel;

import com.selravik.system2.domain.model.autogen.SceneIcon;

import kotlin.collections.EmptyList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlow;

import ui.text.IconResource;

public final class HubViewModel extends ChannelStateViewModel<SceneEditState, Object> {
    public final EditScenesFlowProvider repository;
    public final EditScenesLoader source;
    public final EditScenesActionDispatcher navigator;
    public final MutableStateFlow stateFlow;

    public HubViewModel(final EditScenesFlowProvider repository, final EditScenesLoader source, final EditScenesActionDispatcher navigator) {
        this.repository = repository;
        this.source = source;
        this.navigator = navigator;
        // The flow is assigned before the coroutine is launched, because SceneEditObserver is
        // handed this instance.
        this.stateFlow = StateFlowKt.MutableStateFlow(new SceneEditState(true, false, false, null, true, null, new IconResource(IconUtils.iconFor(SceneIcon.ArriveHome), null), EmptyList.INSTANCE, true));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SceneEditObserver(this, null));
    }

    public final void loadHub() {
        // This dispatch runs on every call, before the edit mode check, so it happens whether the
        // save coroutine starts or the none event is sent.
        final SceneEditLambda r = new SceneEditLambda(this, 2);
        this.navigator.repository.dispatch(r);
        // In edit mode SceneEditSaveCoroutine is launched in the view model scope and loadHub
        // returns without waiting; otherwise SceneNoneAction is sent at once.
        if (((SceneEditState) this.getState()).getEditMode()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SceneEditSaveCoroutine(this));
        }
        else {
            this.sendEvent(SceneNoneAction.INSTANCE);
        }
    }

    /**
     * The name field's keyboard Done: opens the icon picker (StateUpdater kind 3 on the hub scene edit state), as the
     * hub name field's compiled keyboard action does after hiding the keyboard.
     */
    public final void onKeyboardAction() {
        updateStateWith(new StateUpdater(true, 3));
    }

    @Override
    public final StateFlow getMutableState() {
        return this.stateFlow;
    }
}
