package app.scenes2;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.continuations.EditScenesActionDispatcher;
import app.continuations.EditScenesFlowProvider;
import app.continuations.EditScenesLoader;
import app.state.ChannelStateViewModel;
import app.ui2.IconUtils;

import com.selravik.system2.domain.model.autogen.SceneIcon;

import kotlin.collections.EmptyList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlow;

import app.hub.onboarding.StateUpdater;

import ui.text.IconValue;
import ui.text.IconResource;

public final class SceneViewModel extends ChannelStateViewModel<SceneEditState, Object> {
    public final EditScenesFlowProvider repository;
    public final EditScenesLoader sceneSource;
    public final EditScenesActionDispatcher navigator;
    public final MutableStateFlow stateFlow;

    public SceneViewModel(final EditScenesFlowProvider repository, final EditScenesLoader sceneSource, final EditScenesActionDispatcher navigator) {
        this.repository = repository;
        this.sceneSource = sceneSource;
        this.navigator = navigator;
        // Initial state before any load: an empty item list and the ArriveHome icon.
        this.stateFlow = StateFlowKt.MutableStateFlow(new SceneEditState(true, false, false, null, true, null, new IconResource(IconUtils.iconFor(SceneIcon.ArriveHome)), EmptyList.INSTANCE, true));
        // SceneFlowCollector is launched from the constructor, so it is already running before
        // loadScene is first called.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SceneFlowCollector(this, null));
    }

    public final void loadScene() {
        // The action is dispatched before the edit-mode check, so it runs in both branches.
        final SceneEditorAction r = new SceneEditorAction(this, 2);
        this.navigator.repository.dispatch(r);
        // Edit mode launches SceneActionCollector. Otherwise the ready state is sent at once.
        if (((SceneEditState) this.getState()).getEditMode()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SceneActionCollector(this, null));
        }
        else {
            this.sendEvent(SceneStateValue.ready);
        }
    }

    /**
     * A pick in the icon picker: the icon is set, then the picker is hidden (SceneEditorAction kind 1's
     * two updates).
     */
    public final void onIconSelected(IconValue icon) {
        updateStateWith(new IconUpdater(icon, 0));
        updateStateWith(new StateUpdater(false, 2));
    }

    /**
     * The name field's keyboard Done (SceneEditorAction kind 0): the icon picker opens, the update the
     * compiled keyboard action (ActionLambda kind 11: the keyboard is hidden, then StateUpdater kind 2
     * with true, named ToggleAction there) gives this view model.
     */
    public final void onNameDone() {
        updateStateWith(new StateUpdater(true, 2));
    }

    /**
     * Closing the icon picker without a pick only hides it; the icon stays.
     */
    public final void onIconPickerDismissed() {
        updateStateWith(new StateUpdater(false, 2));
    }

    @Override
    public final StateFlow getMutableState() {
        return this.stateFlow;
    }
}
