/*
 * Holds composables for a room screen, a button-trigger reassignment flow and icon display.
 * ReassignmentDialog always draws the reassignment content. It then overlays a confirmation dialog
 * chosen by state.reassignmentStatus and wires its actions back to the view model. LabeledIcon
 * turns an IconSource into either an image or an empty spacer.
 */
package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.airpurifier.AirPurifierViewModel
import app.airpurifier.edit.PurifierState
import app.scene.trigger2.ButtonAssignState
import app.scene.trigger2.ButtonTriggerViewModel
import app.scene.trigger2.ReassignmentStatus
import app.ui.icons.IconSource

object ReassignDialogUi {

    @Composable
    @JvmStatic
    @JvmName("ContentHost")
    internal fun ContentHost(state: PurifierState, callbacks: AirPurifierViewModel) {
        // Forwards the state and view model as they are, with a fixed 0L as the third argument.
        RoomScreen(state, callbacks, 0L)
    }

    @Composable
    @JvmStatic
    fun ReassignmentDialog(text: String, state: ButtonAssignState, viewModel: ButtonTriggerViewModel) {
        ReassignmentDialogs.ReassignmentContent(text, state, viewModel)
        // The confirmation dialog is only shown while a reassignment awaits confirmation.
        when (state.reassignmentStatus) {
            ReassignmentStatus.None -> Unit
            // Dismissing goes to hideAllDialogs, which closes every dialog and not only this one.
            // Confirming goes to confirmReassignment.
            ReassignmentStatus.ConfirmDialog -> ReassignmentDialogs.ReassignmentDialog(
                null,
                viewModel::hideAllDialogs,
                viewModel::confirmReassignment,
            )
        }
    }

    @Composable
    fun LabeledIcon(icon: IconSource, modifier: Modifier, contentScale: ContentScale = ContentScale.Fit) {
        when (icon) {
            is IconSource.Resource -> Image(
                painter = painterResource(icon.resId),
                contentDescription = null,
                modifier = modifier,
                contentScale = contentScale,
            )
            // The Spacer takes the same modifier, so any size it sets is still reserved when there
            // is no icon and the layout does not shift.
            IconSource.None -> Spacer(modifier)
        }
    }
}
