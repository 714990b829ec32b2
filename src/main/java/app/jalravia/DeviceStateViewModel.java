/*
 * Holds the hub-selection screen state in one MutableStateFlow and exposes it both as the UI state
 * and as the flow the base reducer updates. It also keeps the scanned hub list in items, which
 * starts as the same empty list the initial state holds. Construction launches HubScanCoroutine,
 * which receives two of the schedulers and this view model.
 */
package app.jalravia;

import app.container.ContainerScheduler;

import app.ui.compose5.CropRectUtils;

import app.viewmodel.BaseViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DeviceStateViewModel extends BaseViewModel implements ActionViewModelBase {
    public SelectHubItem job;
    public final ContainerScheduler monitorStateViewModel;
    public final MutableStateFlow _uiState;
    public Object items;

    public DeviceStateViewModel(ContainerScheduler containerScheduler, ContainerScheduler containerViewModel, ContainerScheduler monitorStateViewModel) {
        this.monitorStateViewModel = monitorStateViewModel;
        EmptyList cList;
        // The assignment inside the call lets the initial state and items share one EmptyList
        // instance.
        this._uiState = StateFlowKt.MutableStateFlow(new JalraViaSelectState(cList = EmptyList.INSTANCE, false, false));
        this.items = cList;
        // Launched last, after _uiState and items are set, so the coroutine never sees them unset.
        CropRectUtils.createCoroutineScope(this, null, new HubScanCoroutine(containerScheduler, containerViewModel, this, null), 3);
    }

    @Override
    public final StateFlow getUiState() {
        return this._uiState;
    }

    /** The state the base's reducer updates apply to. */
    @Override
    public final StateFlow stateFlow() {
        return this._uiState;
    }

    /** The scanned hubs (kept in items), which HubSelectCoroutine looks up by name. */
    @SuppressWarnings("unchecked")
    public final java.util.List<hub.discovery.VerifiedHub> getState() {
        // Unchecked cast: items is stored as Object, so its type is only as right as the last
        // setState call made it.
        return (java.util.List<hub.discovery.VerifiedHub>) this.items;
    }

    public final void setState(java.util.List<hub.discovery.VerifiedHub> hubs) {
        this.items = hubs;
    }

    /** The hub the user picked in the list, or null while none is. */
    public final SelectHubItem getSelectedHub() {
        // Scans the current state's hubs in order, so the first selected item is returned even if
        // several are flagged.
        for (SelectHubItem item : ((JalraViaSelectState) this._uiState.getValue()).getHubs()) {
            if (item.getSelected()) {
                return item;
            }
        }
        return null;
    }
}
