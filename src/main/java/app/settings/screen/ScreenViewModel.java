/*
 * View model for the Matter bridge screen. It keeps the UI state in a MutableStateFlow that starts
 * from a default MatterBridgeUiState, and getMutableState hands that flow out as a StateFlow. The
 * constructor launches two jobs bound to its lifecycle: one observes state and one loads pairing
 * info.
 */
package app.settings.screen;

import app.device.AdapterHolder;

import app.device.command.DeviceCommandHandler;

import app.state.ChannelStateViewModel;

import app.ui2.NavigationUtilsKt;

import com.google.android.gms.internal.measurement.H1_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScreenViewModel extends ChannelStateViewModel {

    public final AdapterHolder dataSource;
    public final H1_2 analytics;
    public final DeviceCommandHandler preferences;
    public final MutableStateFlow stateFlow;

    public ScreenViewModel(AdapterHolder adapterHolder, H1_2 h1_2, DeviceCommandHandler deviceCommandHandler) {
        dataSource = adapterHolder;
        analytics = h1_2;
        preferences = deviceCommandHandler;
        // The flow is assigned before the two launches below, so a job that reaches it through
        // this instance finds it already set.
        stateFlow = StateFlowKt.MutableStateFlow(new MatterBridgeUiState());
        NavigationUtilsKt.launchInLifecycle(this, null, new ObserveStateJob(this, null), 3);
        NavigationUtilsKt.launchInLifecycle(this, null, new LoadPairingInfoJob(this, null), 3);
    }

    @Override
    public final StateFlow getMutableState() {
        return stateFlow;
    }
}
