/*
 * View model for moving a device to another room. It keeps the repositories it is given, builds an
 * initial UI state from null arguments, and exposes that state through a MutableStateFlow.
 * Construction also launches two coroutines in the view model's scope: MoveRoomStateSetter, which
 * writes the stored uiState into the flow, and a DeviceStateCollector. Both are cancelled when the
 * view model is cleared.
 */
package app.devices.edit;

import app.device.flow.DeviceStateController;
import app.device.flow.RoomItemsSource;
import app.core2.ConstraintLinker;
import app.emoji.EmojiFontLoader;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.MoveDeviceToRoomUIState;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MoveDeviceToRoomViewModel extends ViewModel {
    public final DeviceStateController deviceRepository;
    public final ConstraintLinker roomRepository;
    public final RoomItemsSource deviceRoomsRepository;
    public final EmojiFontLoader preferences;
    /**
     * A plain field holding the initial state; a change to it reaches observers only once it is
     * written into mutableUiState.
     */
    public MoveDeviceToRoomUIState uiState;
    public final MutableStateFlow mutableUiState;
    /**
     * The same flow object as mutableUiState, typed for readers.
     */
    public final MutableStateFlow<MoveDeviceToRoomUIState> uiStateFlow;

    public MoveDeviceToRoomViewModel(DeviceStateController deviceRepository, ConstraintLinker roomRepository, RoomItemsSource deviceRoomsRepository, EmojiFontLoader preferences) {
        this.deviceRepository = deviceRepository;
        this.roomRepository = roomRepository;
        this.deviceRoomsRepository = deviceRoomsRepository;
        this.preferences = preferences;
        mutableUiState = StateFlowKt.MutableStateFlow(uiState = new MoveDeviceToRoomUIState(null, null, null, null, null, null, null, null, null, null, 1023, null));
        uiStateFlow = mutableUiState;
        // Both launches come last, so the flow and state fields are already set before either
        // coroutine can read them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveRoomStateSetter(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceStateCollector(this, null));
    }
}
