/*
 * Holds the profile screen's state in a MutableStateFlow that starts with the energy profile
 * marked unavailable. On construction it launches ObserveSettingsContinuation in the view model
 * scope, so that work lasts until the scope is cancelled. getMutableState returns the same flow
 * object, typed as a read-only StateFlow.
 */
package app.fenneto.controller;

import app.energy.EnergyUseCase;

import androidx.lifecycle.ViewModelKt;

import app.state.ChannelStateViewModel;

import pi.CoroutineLauncher;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ProfileViewModel extends ChannelStateViewModel implements PrivacyLinks {
    public final EnergyUseCase repository;
    public final MutableStateFlow<ProfileState> stateFlow;

    public ProfileViewModel(EnergyUseCase energyUseCase) {
        this.repository = energyUseCase;

        // Assigned before the launch below, because the launched block can start running before
        // the constructor returns and it receives this object.
        stateFlow = StateFlowKt.MutableStateFlow(
                new ProfileState(false)
        );

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ObserveSettingsContinuation(this, null), 3);
    }

    @Override
    public final StateFlow getMutableState() {
        return stateFlow;
    }
}
