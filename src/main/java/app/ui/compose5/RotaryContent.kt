package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.links.ControllerMode
import app.links.LinkHelp
import app.links.LinkNone
import app.links.LinkStore
import app.onboarding2.OnboardingState
import app.rotary.ChangeModeDialog
import app.rotary.ConnectWithLights
import app.rotary.ConnectWithSpeakers
import app.rotary.ModeChangeHandler
import app.rotary.RotaryViewModel
import app.rotary.State
import app.tokens.Dimens

/** The get-started button loads until the check of the last connected hub has ended. */
val OnboardingState.isLoading: Boolean get() = !isScanCompleted

/**
 * The rotary remote screen's body (showNavigationScreen): a progress indicator while the remote
 * loads; then the selected button group's mode picker (lights or speaker) and, for a linked mode,
 * the devices connected to that group, whose edit action opens the linking flow.
 */
@Composable
fun RotaryContent(state: State, viewModel: RotaryViewModel) {
    if (state.loading) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
        }
        return
    }
    val mode = state.selectedGroupControlMode
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.Spacing),
    ) {
        showDeviceOptions(mode) { target -> viewModel.selectMode(mode, target) }
        when (mode) {
            LinkHelp -> showConnectedDevices(LinkHelp, state.systemHasLights, state.connectedLights) {
                viewModel.connectDevices(LinkHelp, state.selectedGroupIndex)
            }
            LinkStore -> showConnectedDevices(LinkStore, state.systemHasSpeakers, state.connectedSpeakers) {
                viewModel.connectDevices(LinkStore, state.selectedGroupIndex)
            }
            else -> Unit
        }
    }
}

/**
 * A mode picked for the selected group: while the group controls nothing the pick only selects it
 * (ModeChangeHandler kind 0), so its devices can be linked; a group linked to another mode first
 * asks (the ChangeModeDialog, whose change runs [RotaryViewModel.changeMode]).
 */
private fun RotaryViewModel.selectMode(current: ControllerMode, target: ControllerMode) {
    when (current) {
        target -> Unit
        LinkNone -> ModeChangeHandler(this, 0).invoke(target)
        else -> updateState { copy(dialogState = ChangeModeDialog(current, target)) }
    }
}

/** Opens the linking of [mode]'s devices to the remote's button [group] (ConnectWithLights / ConnectWithSpeakers). */
private fun RotaryViewModel.connectDevices(mode: ControllerMode, group: Int) {
    val id = rotaryId ?: return
    sendEvent(if (mode == LinkStore) ConnectWithSpeakers(id, group) else ConnectWithLights(id, group))
}

/** The label of a controller [mode] ([getDeviceTypeLabel]) in the call form the remote's warning and mode picker use. */
@Composable
fun getDeviceTypeLabel(mode: ControllerMode): String = mode.getDeviceTypeLabel()

/** The dialog the rotary remote's screen shows ([State.dialogState]). */
val State.dialog: app.rotary.ActionIcon get() = dialogState
