/*
 * A no-argument callback that reacts to the PoaState in a home state. ActionRequired sets a
 * loading state and fetches a header, then either emits the dialog payload and sets Success, or
 * sets Error. Ok runs the Ok handler only when mode is not 0.
 */
package app.energy5

import androidx.lifecycle.viewModelScope
import app.ui2.launchInLifecycle
import com.selravik.system2.domain.model.home.energy.PoaState
import kotlinx.coroutines.launch

internal class PoaStateAction(
    private val viewModel: EnergyDashboardViewModel,
    private val state: EnergyHomeState,
    // 0 reacts only to ActionRequired; any other value also reacts to Ok
    private val mode: Int
) : () -> Unit {

    /**
     * Reads the state captured at construction, so a later call acts on that snapshot rather than
     * the current one.
     */
    override fun invoke() {
        when (state.poaState) {
            PoaState.ActionRequired -> {
                viewModel.viewModelScope.launch {
                    viewModel.updateState(updater = EnergyDashboardLoadingStateUpdater.ActionRequired)
                    viewModel.forecastFlow.fetchHeader().onSuccess {
                        viewModel.emit(
                            showPointOfAttachmentFragmentPayload = SettingsDialogHost(
                                header = it
                            )
                        )
                        // Success is set only after the payload is emitted.
                        viewModel.updateState(
                            updater = EnergyDashboardLoadingStateUpdater.Success
                        )
                    }.onFailure {
                        viewModel.updateState(
                            EnergyDashboardLoadingStateUpdater.Error
                        )
                    }
                }
            }
            PoaState.Ok -> {
                if (mode != 0) {
                    viewModel.launchInLifecycle {
                        viewModel.poaOkHandler.handle()
                    }
                }
            }
            else -> Unit
        }
    }
}
