package app.devices.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class CreateProductSetViewModel(
    private val repository: DeviceStateSender,
    private val useCase: DeviceStateController,
    savedStateHandle: SavedStateHandle
) : ViewModel(), SetSpeakerVolume {

    val uiState = MutableStateFlow(CreateProductSetUiState(true))

    /** The device use case, under the name the set creation step (CreateProductSetCoroutine) reads the device sets through. */
    val productSetUseCase: DeviceStateController get() = useCase

    suspend fun loadProductSet(productSetId: String) {
        // Suspends until the flow completes. Each status is applied through
        // ProductSetStatusCollector, and an update is cancelled if a newer status arrives first.
        repository.repository.createProductSet(productSetId).collectLatest(ProductSetStatusCollector(this))
    }

    fun showError() {
        // Sets only errorMessage. The loading and error fields keep their values.
        uiState.update { it.copy(errorMessage = true) }
    }

    fun setSaveEnabled(enabled: Boolean) {
        uiState.update { it.copy(saveEnabled = enabled) }
    }

    /** Marks the grouping switch animation as running, so taps are ignored until it ends. */
    fun setAnimating(animating: Boolean) {
        uiState.update { it.copy(isAnimating = animating) }
    }

    /** Switches between one set for all added devices and keeping them separate. */
    fun toggleKeepSeparate() {
        uiState.update { it.copy(keepSeparate = !it.keepSeparate) }
    }

    /** System back asks before leaving the flow: it opens the exit dialog. */
    fun onBackPressed() {
        uiState.update { it.copy(showExitDialog = true) }
    }

    fun onExitDialogDismissed() {
        uiState.update { it.copy(showExitDialog = false) }
    }

}
