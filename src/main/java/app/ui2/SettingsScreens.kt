/*
 * Builds settings-related Compose screens and one geometry helper. The entry screen picks a single
 * panel button from the bridge UI state and sets it under a top bar, around content built from
 * that state. The confirmation dialog and the list item pass fixed string resources into shared
 * components. SettingsEntryWithState reads state from one view model and sends clicks to another,
 * so the two may differ. @file:JvmName makes the JVM class holding these top-level functions
 * SettingsScreens.
 */
@file:JvmName("SettingsScreens")
package app.ui2

import com.selravik.system2.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.toSize
import app.dashboard.sensor.GroupSelectionState
import app.dashboard3.MotionSensorConnectViewModel
import app.settings.screen.MatterBridgeUiState
import app.settings.screen.ScreenViewModel
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui.components2.ScreenComposables
import app.dorvitec.RemoteControlViewModel
import compose2.PanelButton
import remote.connected.ConnectedProductsState
import app.ui.components.ContentSide

@Composable
fun SettingsEntryContent(
    state: MatterBridgeUiState,
    viewModel: ScreenViewModel,
) {
    val topBar = TopBar(
        barContent = ScreenComposables(viewModel),
    )

    val buttons =
        Buttons(
            button =
                if (state.hubRequiresUpdate) {
                    PanelButton(
                        label = stringResource(R.string.settings_action_set_up_update),
                        loading = false,
                        onClick = viewModel::goToObmeTix,
                    )
                } else if (state.pairingAllowed == true) {
                    PanelButton(
                        label = stringResource(R.string.button_pair_setting),
                        icon = R.drawable.ic_panel_button_plus,
                        iconPosition = ContentSide.Trailing,
                        loading = state.isLoading,
                        onClick = viewModel::goToQrCode,
                    )
                } else {
                    PanelButton(
                        label = stringResource(R.string.dev_forwarding),
                        loading = state.isLoading,
                        onClick = viewModel::createCode,
                    )
                },
        )

    TopBarLayout.TopBarWithContent(
        topBar = topBar,
        buttons = buttons,
        content = ScreenComposables(state),
    )
}

@Composable
fun SettingsEntryWithState(
    stateViewModel: ScreenViewModel,
    viewModel: ScreenViewModel,
) {
    // State comes from stateViewModel, while SettingsEntryContent binds every click handler to
    // viewModel.
    val state = rememberState(stateViewModel).value
    SettingsEntryContent(state, viewModel)
}

@Composable
internal fun ConfirmationDialog(
    state: GroupSelectionState,
    viewModel: MotionSensorConnectViewModel,
) {
    // Title, message and confirm text are resolved here through stringResource before they reach
    // ConfirmActionDialog.
    ConfirmActionDialog(
        state = state,
        viewModel = viewModel,
        title = stringResource(R.string.settings_setup_dialog_title_new_setup),
        message = stringResource(R.string.settings_setup_dialog_body_connected),
        confirmText = stringResource(R.string.button_continue),
    )
}

@Composable
internal fun SettingsListItem(
    state: ConnectedProductsState,
    viewModel: RemoteControlViewModel,
) {
    // Resource ids are passed rather than resolved strings; logoRes is a string resource id, not a
    // drawable.
    SettingsItem(
        state = state,
        viewModel = viewModel,
        logoRes = R.string.ui2_remotecontrol_remote_logo,
        labelRes = R.string.ui2_remotecontrol_remote_title,
    )
}

// helper to convert LayoutCoordinates to Rect in root coordinates
internal fun LayoutCoordinates.getBoundsInRoot(): Rect {
    // The node's own box starts at local (0,0) and takes its size. For example, a 100x40 node
    // gives Rect(0,0,100,40).
    val rect = Rect(Offset.Zero, size.toSize())
    val topLeft = localToRoot(Offset(rect.left, rect.top))
    val bottomRight = localToRoot(Offset(rect.right, rect.bottom))
    // The mapped corners form the root rect. For example, that node placed at (20,50) in the root
    // gives Rect(20,50,120,90).
    return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
}

/**
 * The motion sensor's connect screen under the name its compiled caller uses (the dashboard's
 * route lambda): the group selection of [ConfirmationDialog].
 */
@Composable
fun MotionSensorConnectContent(
    state: GroupSelectionState,
    viewModel: MotionSensorConnectViewModel,
) = ConfirmationDialog(state, viewModel)
