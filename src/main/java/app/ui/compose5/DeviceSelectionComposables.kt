/*
 * Compose UI for choosing devices to move into a room. DeviceSelectionRoute reads the selection
 * state and room name from RoomsViewModel and draws nothing while loading. It then passes both,
 * with a remembered RoomSelectionActions, to DeviceSelectionScreen, and forwards every save-state
 * change to the navigator. The screen's move button uses those actions and the content uses the
 * view model as DeviceSelectionActions. TwoActionScreen and ActionDialog share one body and one
 * pair of button labels. createNavIntent opens ComposeNavActivity on a given route.
 */
@file:JvmName("DeviceSelectionComposables")

package app.ui.compose5

import app.R
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui2.DeviceGroupList
import app.ui2.BackButton as TopBarBackButton
import app.tokens.Dimens
import app.ui2.SectionHeader
import app.ui2.SectionSpacer
import app.ui2.ChipButton
import app.ui2.PrimaryButton
import app.ui.components.ItemStyleAlt
import app.ui2.stringResource
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.screen.ComposeNavActivity
import app.devices.selection2.DeviceSelectionActions
import app.dialog.ManageRoomNavigator
import app.rooms.ui.RoomsViewModel
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import compose2.PanelButton

@Composable
fun DeviceSelectionList(
    rooms: List<DeviceGroup>,
    selectedDevices: Set<String>,
    existingDevices: Set<String>,
    showOnDevices: Boolean,
    onDeviceSelected: (DeviceUiState) -> Unit,
    onDeleteForRoom: (DeviceGroup) -> Unit,
    onEditDevice: (DeviceGroup, DeviceUiState) -> Unit
) {
    // With no rooms nothing is drawn, not even the header, so callers get no empty-state text from
    // here.
    if (rooms.isEmpty()) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.screenPadding)
    ) {
        SectionSpacer()
        SectionHeader(
            title = stringResource(R.string.manage_devices_infoText),
            description = stringResource(R.string.controlling_available_devices_infoText)
        )
        // Devices in existingDevices are passed as protected, separate from the current selection.
        // The mode limits the list to online devices.
        DeviceGroupList(
            mode = MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY,
            roomStates = rooms,
            selectedDevices = selectedDevices,
            protectedDevices = existingDevices,
            showOnDevices = showOnDevices,
            onDelegate = onDeviceSelected,
            onDeleteForRoom = { room -> onDeleteForRoom(room) },
            onEditDevice = { room, device -> onEditDevice(room, device) }
        )
    }
}

@Composable
fun TwoActionScreen(
    onBackClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The body receives the scaffold's padding. Its two label resources are the same ones
    // ActionDialog uses, so a change to one should be made in both.
    TopBarLayout.TopBarScreen(
        topBar = TopBar(barContent = { TopBarBackButton(onClick = onBackClick) }),
        bottomBar = Buttons(
            primaryButton = PanelButton(
                text = stringResource(2132019050),
                onClick = onPrimaryClick
            ),
            secondaryButton = PanelButton(
                text = stringResource(2132019001),
                onClick = onSecondaryClick
            )
        ),
        content = { paddingValues -> TwoActionScreenBody(paddingValues) }
    )
}

/**
 * [TwoActionScreen] as a dialog (its compiled restart lambda, app.onboarding.OnboardingAction kind 0, hands the same
 * three callbacks in the same order): a tap outside or back closes it ([onDismissRequest]); the device selection's
 * heading, then the same two buttons ([onPrimaryClick], [onSecondaryClick]).
 */
@Composable
fun ActionDialog(
    onDismissRequest: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The dialog is always visible once composed; callers show or hide it by composing it or not.
    AppDialog(visible = true, onDismiss = onDismissRequest) {
        Column(modifier = Modifier.padding(Dimens.screenPadding)) {
            // Inside the dialog there is no scaffold to inset from, so the body gets zero padding.
            TwoActionScreenBody(PaddingValues())
            PrimaryButton(text = stringResource(2132019050), onClick = onPrimaryClick)
            ChipButton(text = stringResource(2132019001), modifier = Modifier.fillMaxWidth(), style = ItemStyleAlt, onClick = onSecondaryClick)
        }
    }
}

@Composable
fun DeviceSelectionScreen(
    state: DeviceSelectionUiState,
    roomName: String,
    actions: RoomSelectionActions,
    devicesViewModel: DeviceSelectionActions
) {
    // Moving is only enabled once at least one device is selected, and the button shows loading
    // while the save is in progress.
    TopBarLayout.TopBarWithInsets(
        topBar = TopBar(barContent = { TopBarBackButton(onClick = actions::navigateBack) }),
        bottomBar = Buttons(
            primaryButton = PanelButton(
                text = stringResource(R.string.bulk_action_titleText_move),
                isEnabled = state.selectedDevices.isNotEmpty(),
                isLoading = state.saveState.isLoading(),
                onClick = actions::moveSelectedDevices
            )
        ),
        content = { paddingValues ->
            DeviceSelectionContent(
                paddingValues = paddingValues,
                roomName = roomName,
                uiState = state,
                devicesViewModel = devicesViewModel,
            )
        }
    )
}

/**
 * [DeviceSelectionRoute] with every argument given, under the JVM name the compiled restart lambda
 * (app.rooms.ui.ComposableRetryLambda) calls it by.
 */
@Composable
@JvmName("DeviceSelectionRoute")
fun DeviceSelectionRouteAllArgs(navigator: ManageRoomNavigator, viewModel: RoomsViewModel) =
    DeviceSelectionRoute(navigator, viewModel)

@Composable
fun DeviceSelectionRoute(
    navigator: ManageRoomNavigator,
    viewModel: RoomsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.selection.uiState.collectAsState()
    val roomName by viewModel.roomNameState.collectAsState()
    // Returning early skips the remember and LaunchedEffect below, so neither runs until loading
    // finishes.
    if (uiState.isLoading) return

    // Created once per entry into composition with no keys, so later changes to viewModel or
    // navigator are not picked up.
    val actions = remember { RoomSelectionActions(viewModel, navigator) }
    val saveState = uiState.saveState
    // Keyed on the save state, so the effect restarts, and the navigator is told again, each time
    // the value changes. This includes the first value seen after loading.
    LaunchedEffect(saveState) {
        navigator.onSaveStateChanged(uiState.saveState)
    }
    DeviceSelectionScreen(uiState, roomName, actions, viewModel)
}

/**
 * The route travels in the "GRAPH_ROUTE" extra, which the target activity reads to pick its
 * navigation graph.
 */
fun createNavIntent(context: Context, route: String): Intent =
    Intent(context, ComposeNavActivity::class.java)
        .putExtra("GRAPH_ROUTE", route)
