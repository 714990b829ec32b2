package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.dialog.ManageRoomNavigator
import app.rooms.state.MoveDevicesRoomUpdater
import app.rooms.ui.RoomViewModel
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import compose2.PanelButton

// The forms the room screens of ExpandableListUi (the hub-not-found confirmation, the move-devices bottom bar) call.

/**
 * A top bar whose content is [navigation] (its close or back button). Typed without the box
 * receiver so it does not clash with ConfirmScreenParts' TopBarConfig(title).
 */
fun TopBarConfig(navigation: @Composable () -> Unit): TopBar = TopBar(barContent = { navigation() })

/**
 * The bottom bar with one button, given as [primary] (the room screens of ExpandableListUi) or as
 * [bottom] (the offline help's contact button, ShiftControls): one function for both names, since
 * two one-PanelButton functions would clash.
 */
fun Buttons(primary: PanelButton? = null, bottom: PanelButton? = null): Buttons =
    Buttons(primaryButton = requireNotNull(primary ?: bottom) { "Buttons needs primary or bottom" })

/** A screen under [topBar] with the [bottomBar] buttons below and [content] in a scrolling column. */
@Composable
fun TopBarLayout.TopBar(topBar: TopBar, bottomBar: Buttons?, content: @Composable ColumnScope.() -> Unit) =
    TopBarWithContent(topBar = topBar, buttons = bottomBar, content = content)

/** A list screen under [topBar] with the [bottomBar] buttons below, its rows spaced by [verticalArrangement]. */
@Composable
fun TopBarLayout.LazyTopBar(
    topBar: TopBar,
    bottomBar: Buttons?,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(
    topBar = topBar,
    buttons = bottomBar,
    verticalArrangement = verticalArrangement,
    contentPadding = contentPadding,
    content = content,
)

/** The move-devices screen's actions over [navigator] and [viewModel] (MoveDevicesRoomUpdater's values by these names). */
fun MoveDevicesRoomUpdater(navigator: ManageRoomNavigator, viewModel: RoomViewModel): MoveDevicesRoomUpdater =
    MoveDevicesRoomUpdater(repository = navigator, state = viewModel)
