/*
 * A view model that exposes a SpeakerState flow and starts loading as soon as it is built. The
 * constructor stores its collaborators, seeds the flow with a fixed initial state and launches
 * SpeakerLoadLauncher in the view model's scope, which cancels the coroutine when the view model
 * is cleared. getState returns that same mutable flow typed as a read-only StateFlow.
 */
package app.profiles.model;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.base.BaseViewModel;
import app.continuations.EditScenesActionDispatcher;
import app.continuations.EditScenesFlowProvider;
import app.continuations.EditScenesLoader;
import app.continuations.EditScenesStateSynchronizer;

import devices.repository.DeviceRepositoryFacade;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import ui.text.Empty;

public final class SettingsViewModel extends BaseViewModel<SpeakerState, Object> {

    public final EditScenesFlowProvider flowProvider;

    public final EditScenesActionDispatcher actionDispatcher;

    public final DeviceRepositoryFacade deviceRepository;

    public final EditScenesStateSynchronizer stateSynchronizer;

    public final EditScenesLoader loader;

    public final MutableStateFlow<SpeakerState> state;

    public SettingsViewModel(EditScenesFlowProvider editScenesFlowProvider, EditScenesActionDispatcher editScenesActionDispatcher, DeviceRepositoryFacade deviceRepository, EditScenesStateSynchronizer editScenesStateSynchronizer, EditScenesLoader settingsStorage) {
        this.flowProvider = editScenesFlowProvider;
        this.actionDispatcher = editScenesActionDispatcher;
        this.deviceRepository = deviceRepository;
        this.stateSynchronizer = editScenesStateSynchronizer;
        this.loader = settingsStorage;
        // Seeds a complete state before any loading: the first flag true, the others false, Empty
        // text, an empty string, a null slot and an empty list.
        this.state = StateFlowKt.MutableStateFlow(new SpeakerState(true, false, false, Empty.INSTANCE, "", false, false, false, null, EmptyList.INSTANCE));
        // Launched last because the coroutine receives this instance. The view model scope's
        // immediate main dispatcher can start it before the constructor returns, so every field
        // above must already be set.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeakerLoadLauncher(this, null));
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }
}
