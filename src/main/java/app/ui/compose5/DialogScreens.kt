/*
 * Builds an install bottom sheet, a dismissable image header and the selection screen with its
 * done toolbar. installDialog hands AppBottomSheet its visibility, sheet state and header and
 * content slots, and the same dismiss callback reaches the sheet, the header and the content.
 * doneButtonScreen turns the state into a ToolbarModel, routes done clicks to the screen callbacks
 * and lays out the selection content inside ListScreenScaffold.
 */
package app.ui.compose5

import app.ui2.AppBottomSheet
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.buttons.ButtonSize
import app.buttons.NeutralButtonStyle
import app.feedback.ScreenCallbacks
import app.feedback.SelectionState
import app.scaffold.ListScreenScaffold
import app.scaffold.TopBarConfig
import app.scaffold.TopBarSlot
import app.toolbar.ToolbarModel
import app.tokens.Dimens
import app.ui2.IconLabelButton
import app.ui2.painterRes
import app.ui2.stringRes

//  Install dialog

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("InstallDialog")
fun installDialog(
    visible: Boolean,
    onInstallClick: () -> Unit,
    onShopOnlineClicked: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // With skipPartiallyExpanded set to true, the sheet opens fully and has no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val verticalArrangement = Arrangement.spacedBy(Dimens.small)
    val padding = Dimens.large
    // Dimens.large pads both the top and bottom of the content, and items are spaced by
    // Dimens.small.
    AppBottomSheet(
        visible = visible,
        onDismissRequest = onDismissRequest,
        header = { InstallDialogHeader(onDismissRequest) },
        sheetState = sheetState,
        contentPadding = PaddingValues(top = padding, bottom = padding),
        verticalArrangement = verticalArrangement,
        content = { InstallDialogContent(onDismissRequest, onShopOnlineClicked, onInstallClick) }
    )
}

@Composable
@JvmName("DismissDialogContent")
fun dismissDialogContent(onDismiss: () -> Unit) {
    // The Box stacks the button on top of the image, both anchored to the top-start corner.
    Box(contentAlignment = Alignment.TopStart) {
        // The image fills the width at a fixed 256 dp height and is cropped to fit. It has no
        // content description, so it is treated as decorative.
        Image(
            painter = painterRes(2131232320),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(256.dp),
            contentScale = ContentScale.Crop
        )
        // A small neutral button, inset by Dimens.medium from the corner, calls onDismiss when
        // clicked.
        IconLabelButton(
            2131231674,
            stringRes(2132018966),
            Modifier.padding(Dimens.medium),
            style = NeutralButtonStyle,
            size = ButtonSize.Small,
            onClick = onDismiss
        )
    }
}

@Composable
fun doneButtonScreen(state: SelectionState, screenCallbacks: ScreenCallbacks) {
    // The slot renders DoneScreenHeader with the same callbacks that handle the done click.
    val topBarSlot = TopBarSlot({ DoneScreenHeader(screenCallbacks) }, 3)
    val contentPadding = PaddingValues(horizontal = Dimens.xLarge)
    val title = stringRes(2132018949)
    // The done button's enabled flag comes straight from state.isDoneEnabled, so it updates
    // whenever a new state recomposes the screen.
    val toolbar = ToolbarModel(
        title = title,
        isDoneEnabled = state.isDoneEnabled,
        onDoneClick = screenCallbacks::onDoneClicked
    )
    ListScreenScaffold.Content(
        topBarSlot = topBarSlot,
        topBar = TopBarConfig(toolbar),
        contentPadding = contentPadding,
        content = { selectionContent(state, screenCallbacks) }
    )
}

/**
 * Compares two Ints by value.
 */
fun isEqual(first: Int, second: Int): Boolean =
    first == second

/** The selection screen as its Java restart lambda calls it (DashboardContentLambda kind 27): [doneButtonScreen]. */
@Composable
fun DialogScreen(state: SelectionState, screenCallbacks: ScreenCallbacks) = doneButtonScreen(state, screenCallbacks)
