package app.callbacks

import androidx.lifecycle.viewModelScope
import app.energy.EnergyUseCase
import app.energy3.EnergyToggleUseCase
import app.home5.HomeEvent
import app.home5.State
import app.state.ChannelStateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The energy consent screen: loads the consent the energy home holds (EnergyConsentCollector) and
 * saves the user's answer (UpdateEnergyConsent); the toggle use case keeps the answer in the energy
 * analytics preference once the backend accepts it. Withdrawing the consent from the switch asks
 * for confirmation first.
 */
class EnergyConsentViewModel(
    val energyRepository: EnergyUseCase,
    val energyToggle: EnergyToggleUseCase,
) : ChannelStateViewModel<State, HomeEvent>(), ConsentActions {

    private val _uiState = MutableStateFlow(State())

    override val mutableState: StateFlow<State> get() = _uiState

    init {
        viewModelScope.launch { EnergyConsentCollector(this@EnergyConsentViewModel).collect() }
    }

    override fun onConsentBack() = sendEvent(HomeEvent.Back)

    override fun onConsentClose() = sendEvent(HomeEvent.Close)

    override fun onBack() = sendEvent(HomeEvent.Back)

    override fun onConsentChanged(granted: Boolean) {
        viewModelScope.launch { UpdateEnergyConsent(this@EnergyConsentViewModel, granted).update() }
    }

    override fun onAccept() = onConsentChanged(true)

    override fun onDecline() = onConsentChanged(false)

    override fun onConsentToggle(energyConsent: Boolean?) {
        // Switching a given consent off asks first; any other tap gives the consent at once.
        if (energyConsent == true) {
            updateState { copy(dialog = true) }
        } else {
            onConsentChanged(true)
        }
    }

    override fun onDialogConfirm() {
        updateState { copy(dialog = false) }
        onConsentChanged(false)
    }

    override fun onDialogDismiss() = updateState { copy(dialog = false) }
}
