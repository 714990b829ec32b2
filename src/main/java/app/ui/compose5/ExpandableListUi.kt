/*
 * Builds the Compose UI for moving devices into a room. The room cards draw a room as a coloured
 * card that can be expanded to list its devices, with a radio toggle for choosing it. The stateful
 * entry collects the room view model's state, creates an updater once, and passes both to a
 * scaffold whose Done button needs a selected room. Which card is expanded is kept locally in
 * ToggleableSection, while choosing a room is only passed upward through onSelected. There is also
 * a confirmation panel, a helper that opens the settings dialog host with optional pairing codes,
 * and a plain listing of a room's devices.
 */
@file:JvmName("ExpandableListUi")

package app.ui.compose5

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.activity.SettingsDialogHost
import app.device.DeviceActionHandler
import app.dialog.ManageRoomNavigator
import app.onboarding.HubNotFoundState
import app.rooms.state.MoveDevicesRoomUpdater
import app.rooms.state.MoveDevicesToRoomUiState
import app.rooms.state.RoomInfo
import app.rooms.ui.MoveDevicesTestTag
import app.rooms.ui.RoomViewModel
import app.tokens.LayoutConstants
import app.tokens.SpacingTokens
import app.ui.buttons.PanelButtonDefaults
import app.ui.components.SurfaceStyle
import app.ui2.TextVariant as ComposeVariants
import app.ui.layout.AlignmentEnum
import app.studio.Buttons
import app.ui.scaffold.TopBarConfig
import app.ui.components.CloseButton
import app.studio.TopBarLayout
import app.ui2.AppTheme
import app.ui2.RadioToggle
import app.ui2.Separator
import app.ui2.cardShape

@Composable
fun ConfirmationDialog(
  state: HubNotFoundState,
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
  onCancel: () -> Unit,
) {
    // The close button calls onDismiss, which is kept apart from onCancel, so callers can treat
    // closing the panel differently from pressing the secondary button.
    TopBarLayout.TopBar(
      topBar = TopBarConfig(navigation = { CloseButton(onClick = onDismiss) }),
      bottomBar =
        Buttons(
          primary = PanelButtonDefaults(text = stringResource(id = 2132020353), onClick = onConfirm),
          secondary = PanelButtonDefaults(text = stringResource(id = 2132019001), onClick = onCancel),
        ),
      content = { CompositionLocalsContent(state = state) },
    )
}

@Composable
fun ToggleableSection(
  room: RoomInfo,
  expanded: Boolean,
  onSelected: () -> Unit,
) {
    // The remembered value starts collapsed every time and does not read the expanded parameter;
    // that parameter only controls the radio toggle's checked state. Because remember has no key,
    // the open or closed state stays with this call site even if a different room is passed in
    // later.
    var isExpanded by remember { mutableStateOf(false) }
  // Only one of the two layouts is composed at a time, and each one gets a callback that flips the
  // local flag to switch to the other.
  if (isExpanded)
      ExpandedSection(
        room = room,
        expanded = expanded,
        onCollapsed = { isExpanded = false },
        onSelected = onSelected,
      )
      else
      CollapsedSection(
        room = room,
        expanded = expanded,
        onExpanded = { isExpanded = true },
        onSelected = onSelected,
      )
}

@Composable
fun CollapsedSection(
  room: RoomInfo,
  expanded: Boolean,
  onExpanded: () -> Unit,
  onSelected: () -> Unit,
) {
    Row(
      modifier =
        Modifier.fillMaxWidth()
          .clip(cardShape())
          .background(colorResource(id = room.color))
          .padding(horizontal = SpacingTokens.contentHorizontal, vertical = SpacingTokens.contentVertical),
      verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(id = room.icon), contentDescription = null, tint = AppTheme.colors.iconPrimary)
    // The weight of 1 gives the name all the width the icon, expand button and toggle leave over,
    // which pushes those controls to the end of the row.
    ComposeVariants.Title.Text(
      text = room.name,
      modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = SpacingTokens.itemGap),
      testTag = MoveDevicesTestTag.CollapsedRoomName,
    )
    // The expand button is only offered when there are devices to list
    if (room.devices.isNotEmpty())
        // The button is 15 percent of the icon colour on a circular clip, and tapping it only asks
        // the parent to expand.
        Box(
          modifier =
            Modifier.padding(end = SpacingTokens.itemGap)
              .size(dimensionResource(id = 2131165388))
              .clip(CircleShape)
              .background(AppTheme.colors.iconPrimary.copy(alpha = 0.15f))
              .clickable { onExpanded() },
          contentAlignment = Alignment.Center,
        ) {
            Icon(painter = painterResource(id = 2131231621), contentDescription = null, tint = AppTheme.colors.iconPrimary)
        }
    // onSelected fires only when this room is not already checked, so tapping a checked toggle
    // does nothing and a room cannot be unselected here.
    RadioToggle(
      checked = expanded,
      modifier = Modifier,
      style = SurfaceStyle.Subtle,
      onClick = { if (!expanded) onSelected() },
    )
    }
}

@Composable
fun ExpandedSection(
  room: RoomInfo,
  expanded: Boolean,
  onCollapsed: () -> Unit,
  onSelected: () -> Unit,
) {
    // In the expanded form the card colour becomes a border around the whole column, and only the
    // header row gets a filled background.
    Column(
      modifier =
        Modifier.fillMaxWidth()
          .clip(cardShape())
          .border(LayoutConstants.borderWidth, colorResource(id = room.color), cardShape())
    ) {
    Row(
      modifier =
        Modifier.background(colorResource(id = room.color))
          .padding(horizontal = SpacingTokens.contentHorizontal, vertical = SpacingTokens.contentVertical),
      verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(id = room.icon), contentDescription = null, tint = AppTheme.colors.iconPrimary)
        Column(modifier = Modifier.weight(1f).fillMaxWidth().padding(start = SpacingTokens.itemGap)) {
            ComposeVariants.Title.Text(text = room.name, testTag = MoveDevicesTestTag.ExpandedRoomName)
    // The number of unreachable devices picks the subtitle. For 0 nothing is shown, for 1 a fixed
    // single-device string is used, and any other value, for example 3, uses the formatted string
    // with 3 passed as its argument.
    when (room.unreachableDevices) {
        0 -> Unit
        1 ->
          ComposeVariants.Body.Text(
            text = stringResource(id = 2132020208),
            modifier = Modifier.fillMaxWidth(),
            testTag = MoveDevicesTestTag.UnreachableDevice,
          )
        else ->
          ComposeVariants.Body.Text(
            text =
              stringResource(id = 2132021039, room.unreachableDevices),
            modifier = Modifier.fillMaxWidth(),
            testTag = MoveDevicesTestTag.UnreachableDevices,
          )
        }
        }
        // Unlike the collapsed card, this button is always shown and uses requiredSize, so it
        // keeps its dimension even if the row's constraints are smaller.
        Box(
          modifier =
            Modifier.padding(end = SpacingTokens.itemGap)
              .requiredSize(dimensionResource(id = 2131165388))
              .clip(CircleShape)
              .background(AppTheme.colors.iconPrimary.copy(alpha = 0.15f))
              .clickable { onCollapsed() },
          contentAlignment = Alignment.Center,
        ) {
            Icon(painter = painterResource(id = 2131231630), contentDescription = null, tint = AppTheme.colors.iconPrimary)
        }
        // This follows the same rule as the collapsed toggle: a tap only reports selection while
        // the room is unchecked.
        RadioToggle(
          checked = expanded,
          modifier = Modifier,
          style = SurfaceStyle.Subtle,
          onClick = { if (!expanded) onSelected() },
        )
    }
    // The devices are listed in order under the header. With three devices, indices 0 and 1 get a
    // separator below them and index 2 does not.
    room.devices.forEachIndexed { index, device ->
        Row(
          modifier =
            Modifier.fillMaxWidth()
              .padding(horizontal = SpacingTokens.contentHorizontal, vertical = SpacingTokens.itemGap),
          verticalAlignment = Alignment.CenterVertically,
        ) {
        Icon(painter = painterResource(id = device.icon), contentDescription = null)
        ComposeVariants.Body.Label(
          text = device.name,
          modifier = Modifier.weight(1f).fillMaxWidth().padding(start = SpacingTokens.itemGap),
        )
        }
        // No separator after the last device
        if (index != room.devices.lastIndex)
            Separator(
              modifier = Modifier.padding(horizontal = SpacingTokens.contentHorizontal),
              orientation = AlignmentEnum.Horizontal,
            )
    }
    }
}

@Composable
fun BottomActionBar(
  state: MoveDevicesToRoomUiState,
  actions: MoveDevicesRoomUpdater,
) {
    // The effect is keyed on the status, so it restarts and calls onStatusChanged once on the
    // first composition and again whenever the status value changes. Recompositions that leave the
    // status the same do not call it again.
    LaunchedEffect(state.status) { actions.onStatusChanged(state.status) }
    // Done stays disabled until a room is selected and shows loading while the status reports it.
    // Its click is passed to the updater instead of being handled here.
    TopBarLayout.LazyTopBar(
      topBar = TopBarConfig(navigation = { CloseButton(onClick = { actions.onClose() }) }),
      bottomBar =
        Buttons(
          primary =
            PanelButtonDefaults(
              text = stringResource(id = 2132018949),
              enabled = state.selectedRoom != null,
              loading = state.status.isLoading,
              onClick = { actions.onDone() },
            )
        ),
      verticalArrangement = Arrangement.spacedBy(SpacingTokens.itemGap),
      contentPadding = PaddingValues(horizontal = SpacingTokens.contentHorizontal),
      content = { StatusContent(state = state, actions = actions) },
    )
}

@Composable
fun StatefulScreen(navigator: ManageRoomNavigator, viewModel: RoomViewModel = hiltViewModel()) {
  // The state is collected with lifecycle awareness, so collection pauses while the lifecycle is
  // below STARTED, and the last value is kept for recomposition.
  val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
  // The updater is remembered without keys, so the instance built from the first navigator and
  // view model is kept for as long as this composable stays in the composition.
  val actions = remember { MoveDevicesRoomUpdater(navigator = navigator, viewModel = viewModel) }
  BottomActionBar(state = state, actions = actions)
}

fun openQrScanner(
  deviceActionHandler: DeviceActionHandler,
  context: Context,
  qrCode: String? = null,
  manualPairingCode: String? = null,
) {
    val host = findActivity(context)
    val intent = Intent(context, SettingsDialogHost::class.java)
    // The scanner flag is always set to false, and the two code extras below are added only when
    // their arguments are not null.
    intent.putExtra("SHOW_IKEA_SCANNER", false)
    qrCode?.let { intent.putExtra("IKEA_QR_CODE_EXTRA", it) }
    manualPairingCode?.let { intent.putExtra("com.google.android.gms.home.matter.EXTRA_MANUAL_PAIRING_CODE", it) }
    // The host is finished after the dialog host activity is started, so going back from the new
    // screen does not return to it.
    host.startActivity(intent)
    host.finish()
}

/**
 * The move of devices into a room as its Java restart lambda calls it (DashboardContentLambda kind
 * 11): the room under [detailViewModel] (its name once loaded) and the devices [roomViewModel] moves.
 */
@Composable
fun RoomDetailContent(roomViewModel: RoomViewModel, detailViewModel: app.rooms.ui.RoomDetailViewModel2) {
    // Both flows are collected with the lifecycle. The header uses the loaded room name when the
    // detail state has a room model, and otherwise falls back to the source room from the move
    // state.
    val move by roomViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val room by detailViewModel.roomUiState.collectAsStateWithLifecycle()
    androidx.compose.foundation.layout.Column(modifier = Modifier.padding(horizontal = SpacingTokens.contentHorizontal)) {
        androidx.compose.material3.Text(room.roomModel?.roomName ?: move.sourceRoom)
        // Each device being moved is shown as one text line, in the order of the move state's
        // list, so an empty list shows only the header.
        move.devices.forEach { device -> androidx.compose.material3.Text(device.name) }
    }
}
