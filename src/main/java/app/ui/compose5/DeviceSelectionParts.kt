package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.devices.selection2.DeviceSelectionActions
import app.dialog.ManageRoomNavigator
import app.rooms.ui.DeviceSelectionFilters
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_core.model.ResourceStatus

// The names the room's device selection screen (DeviceSelectionComposables) reads.

/** The selection screen's actions (app.rooms.state.RoomsSelectionState) under the name the Kotlin screen gives them. */
typealias RoomSelectionActions = app.rooms.state.RoomsSelectionState

/**
 * The selection screen's reaction to a new save state of the move: once saved the flow goes on to its success
 * screen, and a failed save hides the dialog (as DeviceSaveStateObserver); other states change nothing.
 */
fun ManageRoomNavigator.onSaveStateChanged(saveState: ResourceStatus<Unit>) {
    when (saveState) {
        is ResourceStatus.Success -> navigateToSuccess()
        is ResourceStatus.Error -> hideDialog()
        else -> Unit
    }
}

/**
 * A screen under [topBar] with the [bottomBar] buttons below, in the form the device selection screens build it:
 * [content] takes the padding it is to keep; the scaffold already places it between the bars in its scrolling
 * column, so that padding is none.
 */
@Composable
fun TopBarLayout.TopBarWithInsets(topBar: TopBar, bottomBar: Buttons?, content: @Composable (PaddingValues) -> Unit) =
    TopBarWithContent(topBar = topBar, buttons = bottomBar) { content(PaddingValues()) }

/** [TopBarWithInsets] under the name the two-action screen (DeviceSelectionComposables' TwoActionScreen) uses. */
@Composable
fun TopBarLayout.TopBarScreen(topBar: TopBar, bottomBar: Buttons?, content: @Composable (PaddingValues) -> Unit) =
    TopBarWithInsets(topBar = topBar, bottomBar = bottomBar, content = content)

/**
 * The room's device selection (DeviceSelectionScreen's body), inset by [paddingValues]: the room's name
 * ([roomName], the room the devices move to) as the heading, the filter row, then the devices by room or by group as
 * the chosen filter lists them ([app.rooms.ui.DeviceSelectionContent]), all reporting to [devicesViewModel].
 */
@Composable
fun DeviceSelectionContent(
    paddingValues: PaddingValues,
    roomName: String,
    uiState: DeviceSelectionUiState,
    devicesViewModel: DeviceSelectionActions,
) {
    Column(Modifier.fillMaxWidth().padding(paddingValues)) {
        Text(
            text = roomName,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.small),
        )
        Column(Modifier.padding(horizontal = Dimens.horizontalPadding)) {
            DeviceSelectionFilters(uiState, devicesViewModel)
        }
        app.rooms.ui.DeviceSelectionContent(uiState, devicesViewModel)
    }
}

/**
 * The body of [TwoActionScreen] between its back button and its two buttons, inset by [paddingValues]: the heading
 * of the device selection the screen belongs to (the title and explanation [DeviceSelectionList] shows), which the
 * two buttons below answer. No caller shows more: the screen takes no state, so the body draws only that.
 */
@Composable
fun TwoActionScreenBody(paddingValues: PaddingValues) {
    Column(Modifier.fillMaxWidth().padding(paddingValues).padding(horizontal = Dimens.screenPadding)) {
        SectionHeader(
            title = app.ui2.stringResource(app.R.string.manage_devices_infoText),
            description = app.ui2.stringResource(app.R.string.controlling_available_devices_infoText)
        )
    }
}
