/*
 * Holds a SceneState in a MutableStateFlow that starts out empty. Its constructor launches a
 * LaunchCollector in the view model scope, so loading begins as soon as the object is built.
 */
package app.scenes.shortcutbutton;

import androidx.lifecycle.ViewModelKt;
import app.continuations.EditScenesFlowProvider;
import app.coroutines.scope.CoroutineLauncher;
import kotlin.collections.EmptyList;
import app.device.command.DeviceCommandHandler;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.state.ChannelStateViewModel;

public final class DocumentViewModel extends ChannelStateViewModel implements DeviceListBase {
    public final EditScenesFlowProvider repository;
    public final DeviceCommandHandler settingsStore;
    public final MutableStateFlow<SceneState> state;

    public DocumentViewModel(EditScenesFlowProvider editScenesFlowProvider, DeviceCommandHandler deviceCommandHandler) {
        this.repository = editScenesFlowProvider;
        this.settingsStore = deviceCommandHandler;
        // The flow starts with a SceneState of an empty string, a null and two empty lists. It is
        // created before the launch, so it exists before any launched work runs.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new SceneState("", null, EmptyList.INSTANCE, EmptyList.INSTANCE));
        this.state = stateFlow;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LaunchCollector(this, null), 3);
    }

    @Override // app.scenes.shortcutbutton.DeviceListBase
    public final StateFlow getMutableState() {
        return this.state;
    }
}
