/*
 * View model for the remote-control screen of one device: it exposes a nullable
 * ConnectedProductsState flow and turns the four RemoteCallbacks clicks into navigation events.
 * Construction starts DeviceStateLoaderKt.deviceStateLoader in the view model scope and hands it
 * this view model, giving it access to the repositories, the device id and uiState.
 */
package app.dashboard.routes;

import androidx.lifecycle.ViewModelKt;

import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.base.BaseViewModel;

import kotlinx.coroutines.BuildersKt;

import remote.connected.ConnectedProductsState;

import remote.connected.RemoteCallbacks;

import app.device.command.DeviceCommandHandler;

public final class RemoteControlViewModel extends BaseViewModel<ConnectedProductsState, RemoteControlModels.Event> implements RemoteCallbacks {
    public final DeviceCommandHandler deviceRepository;
    public final String deviceId;
    public final DeviceCommandHandler productRepository;
    /**
     * Starts as null until the loader publishes a state, so collectors of getState must handle a
     * null value.
     */
    public final MutableStateFlow<ConnectedProductsState> uiState;

    public RemoteControlViewModel(DeviceCommandHandler deviceCommandHandler, DeviceCommandHandler deviceCommandHandler2, String str) {
        // Both handlers have the same type, so only argument position decides which becomes
        // deviceRepository and which becomes productRepository.
        this.deviceRepository = deviceCommandHandler;
        this.productRepository = deviceCommandHandler2;
        this.deviceId = str;
        this.uiState = StateFlowKt.MutableStateFlow(null);
        // Launched last, after every field is assigned, because the loader receives this view
        // model. The coroutine belongs to viewModelScope and is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DeviceStateLoaderKt.deviceStateLoader(scope, this, continuation));
    }

    @Override
    public final StateFlow<ConnectedProductsState> getState() {
        return this.uiState;
    }

    @Override // remote.connected.RemoteCallbacks
    public final void onBackClick() {
        // Each callback only sends an event; the navigation happens wherever these events are
        // collected.
        sendEvent(RemoteControlModels.Event.GoBack);
    }

    @Override // remote.connected.RemoteCallbacks
    public final void onEditClick() {
        sendEvent(RemoteControlModels.Event.GoToEdit);
    }

    @Override // remote.connected.RemoteCallbacks
    public final void onEditConnectedProductsClick() {
        sendEvent(RemoteControlModels.Event.GoToEditConnectedProducts);
    }

    @Override // remote.connected.RemoteCallbacks
    public final void onRenleVelClick() {
        sendEvent(RemoteControlModels.Event.GoToRenleVel);
    }
}
