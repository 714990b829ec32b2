/*
 * View model for picking a room for a device. Its state starts as an empty string, two nulls, an
 * empty list and an UnExecuted status. ObserveRoomsLoader is launched in viewModelScope during
 * construction to fill that state in.
 */
package app.rooms.ui;

import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import app.device.flow.DeviceStateController;
import app.device.flow.RoomItemsSource;
import app.features.DelegatingHandler;
import app.rooms.state.SelectRoomForDeviceUiState;
import pi.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RoomListViewModel extends ViewModel {
    public final MutableStateFlow<SelectRoomForDeviceUiState> uiState;
    public final DeviceStateController roomUseCase;
    public final DelegatingHandler repository;
    public final RoomItemsSource mapper;
    /**
     * This refers to the same MutableStateFlow as uiState, so a write through either field is
     * visible through both.
     */
    public final MutableStateFlow<SelectRoomForDeviceUiState> uiStateSnapshot;
    /**
     * The loading status of the picker's room list (ObserveRoomsLoader): Loading after a failed emission, the
     * rooms as its data once they arrive.
     */
    public final MutableStateFlow<ResourceStatus<Object>> resourceStatus = StateFlowKt.MutableStateFlow(new ResourceStatus.UnExecuted<>());

    public RoomListViewModel(DelegatingHandler repository, RoomItemsSource mapper, DeviceStateController roomUseCase) {
        this.repository = repository;
        this.mapper = mapper;
        this.roomUseCase = roomUseCase;
        // Both state fields are assigned before the launch below, so ObserveRoomsLoader finds them
        // set.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new SelectRoomForDeviceUiState("", null, null, EmptyList.INSTANCE, new ResourceStatus.UnExecuted<>()));
        this.uiState = stateFlow;
        this.uiStateSnapshot = stateFlow;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ObserveRoomsLoader(this, null), 3);
    }
}
