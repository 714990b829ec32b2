/*
 * Packs many no-argument UI callbacks into one function object. Each instance stores a receiver
 * and an integer, and invoke casts the receiver to the type that integer expects before calling
 * one method on it. The receiver and kind must match, because a mismatch fails with
 * ClassCastException when the callback fires, not when it is built. Most branches only forward the
 * call, but 11 and 14 change view model state before starting coroutine work.
 */
package energy.settings

import app.devices.edit2.SceneActions
import app.dashboard.sensor.ConfirmSelectionAction
import app.dashboard.sensor.GroupSelectionViewModel
import app.dashboard.sensor.HubListEffect
import app.home.energy.StateUpdater
import app.lights.ColorPickerListener
import app.lights.model.LightsActions
import app.scenes5.SensorActionListener
import app.ui.overlay.OverlayCallbacks
import app.ui2.launchInLifecycle
import androidx.lifecycle.viewModelScope
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.ConfirmActionState
import energy.settings.remove.RemoveProfileActionLambda
import energy.settings.remove.logoutVirtualHome
import energy.settings.remove.RemoveProfileViewModel
import energy.settings.remove.SettingsCommit
import kotlinx.coroutines.launch

// Invokes one of several bound callbacks, selected by kind.
class SettingsActionFunction(
    private val receiver: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Any kind above 28 or below 0 falls to the else branch, so kind 29 or -1 both call
        // SensorActionListener.onConfirm.
        when (kind) {
            0 -> (receiver as ZenveVoActions).goToHomeSizeSettings()
            1 -> (receiver as ZenveVoActions).goToHomePeopleSettings()
            2 -> (receiver as ZenveVoActions).goToHomeHeatSourceSettings()
            3 -> (receiver as ZenveVoActions).goToHomeHeatWaterSettings()
            4 -> (receiver as ZenveVoActions).goToHomeAppliancesSettings()
            5 -> (receiver as ZenveVoActions).goToHomeExtrasSettings()
            6 -> (receiver as ZenveVoActions).goToYearlyEstimateSettings()
            7 -> (receiver as SceneActions).onDismiss()
            8 -> (receiver as SceneActions).onEdit()
            9 -> (receiver as SceneActions).refresh()
            10 -> (receiver as RemoveProfileViewModel).sendEvent(SettingsCommit)
            11 -> {
                val viewModel = receiver as RemoveProfileViewModel
                // The state update is applied before the logout coroutine is launched, so it is in
                // place before any logout work runs.
                viewModel.updateState(StateUpdater(29))
                viewModel.launchInLifecycle { viewModel.logoutVirtualHome() }
            }
            12 -> (receiver as RemoveProfileViewModel).updateState(StateUpdater(28))
            13 -> (receiver as GroupSelectionViewModel).sendEffect(HubListEffect)
            14 -> {
                val viewModel = receiver as GroupSelectionViewModel
                val state = viewModel.getState()
                // A null state makes this click do nothing.
                if (state != null) {
                    val inProgress = ConfirmActionState.InProgress
                    // The flow is set to InProgress before the launch, so a repeated tap sees
                    // InProgress here and starts no second confirm job.
                    if (state.confirmActionState != inProgress) {
                        viewModel.getStateFlow().value = state.copy(confirmActionState = inProgress)
                        // ConfirmSelectionAction receives the state read before the copy, not the
                        // InProgress copy written to the flow.
                        viewModel.viewModelScope.launch(block = ConfirmSelectionAction(viewModel, state, null))
                    }
                }
            }
            15 -> {
                val viewModel = receiver as GroupSelectionViewModel
                viewModel.dismissErrorDialog()
            }
            16 -> (receiver as GroupSelectionViewModel).resetConfirmState()
            17 -> (receiver as OverlayCallbacks).onDismiss()
            18 -> (receiver as OverlayCallbacks).onConfirm()
            19 -> (receiver as LightsActions).onToggle()
            20 -> (receiver as LightsActions).onBack()
            21 -> (receiver as LightsActions).onContinue()
            22 -> (receiver as LightsActions).onCancel()
            23 -> (receiver as LightsActions).onRetry()
            24 -> (receiver as LightsActions).onDone()
            25 -> (receiver as ColorPickerListener).onBack()
            26 -> (receiver as ColorPickerListener).onConfirm()
            27 -> (receiver as ColorPickerListener).onDismiss()
            28 -> (receiver as SensorActionListener).onCancel()
            else -> (receiver as SensorActionListener).onConfirm()
        }
    }
}
