/*
 * View model for the shortcut trigger screen. It holds TriggerScreenState in a MutableStateFlow,
 * seeded with three true flags, two false flags and the disabledMode dialog mode. On construction
 * it launches ShortcutLaunchCoroutine in the view model scope, which starts the loader and
 * refresher coroutines. State changes go through updateState with objects such as
 * ConfigMapperFunction, and user actions become SelectTriggerEvent values sent to the screen.
 */
package app.shortcuts;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.H1_2;

import app.cache.ExperimentalFeaturesUseCase;
import app.continuations.EditScenesFlowProvider;
import app.device.command.DeviceCommandHandler;
import app.device.flow.DeviceSettingsUseCase;
import app.devices.onboarding.ConfigMapperFunction;
import app.state.ChannelStateViewModel;

import async.CoroutineLauncher;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ShortcutViewModel extends ChannelStateViewModel {
    public final ExperimentalFeaturesUseCase logger;
    public final DeviceCommandHandler productRepository;
    public final EditScenesFlowProvider settings;
    public final DeviceCommandHandler deviceRepository;
    public final H1_2 analytics;
    public final DeviceSettingsUseCase navigator;
    public final MutableStateFlow<TriggerScreenState> uiState;

    /**
     * Field names differ from the parameter names: the H1_2 argument becomes analytics,
     * DeviceSettingsUseCase becomes navigator and ExperimentalFeaturesUseCase becomes logger. The
     * two DeviceCommandHandler arguments are told apart only by position.
     */
    public ShortcutViewModel(EditScenesFlowProvider editScenesFlowProvider, DeviceCommandHandler deviceCommandHandler, DeviceCommandHandler deviceCommandHandler2, H1_2 airPurifierTypeListener, DeviceSettingsUseCase deviceSettingsUseCase, ExperimentalFeaturesUseCase experimentalFeaturesUseCase) {
        this.settings = editScenesFlowProvider;
        this.deviceRepository = deviceCommandHandler;
        this.productRepository = deviceCommandHandler2;
        this.analytics = airPurifierTypeListener;
        this.navigator = deviceSettingsUseCase;
        this.logger = experimentalFeaturesUseCase;
        // The initial state is set before the launch below, so any coroutine started from there
        // finds a non-null state in place.
        this.uiState = StateFlowKt.MutableStateFlow(new TriggerScreenState(true, true, true, false, false, ShortcutDisplayMode.disabledMode));
        // Launched in viewModelScope, so the startup work and the children it starts end when the
        // view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ShortcutLaunchCoroutine(this, null), 3);
    }

    @Override // app.state.ChannelStateViewModel
    public final StateFlow getMutableState() {
        // Returns the mutable flow typed as a read-only StateFlow, so this reference gives callers
        // updates without a setter.
        return this.uiState;
    }

    /**
     * Closes the settings dialog: ConfigMapperFunction kind 11 puts the dialog mode back to
     * disabledMode.
     */
    public final void hideAllDialogs() {
        updateState(new ConfigMapperFunction(11));
    }

    /** System back on the trigger choice: leaves the screen. */
    public final void onBack() {
        sendEvent(SelectTriggerEvent.Back.INSTANCE);
    }

    /**
     * The settings dialog's confirm button: the app's system settings page (location access for a
     * sunset/sunrise trigger), after which the dialog closes.
     */
    public final void goToSettings() {
        sendEvent(SelectTriggerEvent.OpenAppSettings.INSTANCE);
    }
}
