/*
 * Draws the create-room top bar actions. Index 0 shows a back arrow wired to goBack, and any other
 * index shows a forward arrow wired to goName, matching adapter indices 0 and 1.
 */
package app.createroom

import androidx.compose.runtime.Composable
import app.R
import app.ui.components.ActionIcon
import compose2.ToolbarButton
import app.ui2.TopBarActions

class TopBarContent(private val switchIndex: Int, private val viewModel: CreateRoomViewModel) {
    @Composable
    operator fun invoke() {
        when (switchIndex) {
            // The back button is passed in the actionButtons list, while the forward button goes
            // through onAddClick.
            0 -> TopBarActions(
                actionButtons = listOf(
                    ToolbarButton(
                        icon = R.drawable.outline_arrow_back_24,
                        label = R.string.back_button,
                        positionHint = ActionIcon,
                        onClick = viewModel::goBack,
                    ),
                ),
            )
            else -> TopBarActions(
                onAddClick = ToolbarButton(
                    icon = R.drawable.outline_arrow_forward_24,
                    label = R.string.add_key,
                    positionHint = ActionIcon,
                    onClick = viewModel::goName,
                ),
            )
        }
    }
}
