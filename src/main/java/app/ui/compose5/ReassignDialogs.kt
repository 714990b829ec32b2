/*
 * Scene content for the dashboard, whose top-level functions compile into a Java facade class
 * named ReassignDialogs. The shortcut content is always drawn. While the view model's state asks
 * for reassignment, a settings dialog is layered over it, confirming through runScene and closing
 * through onDismiss. The scenes list wraps the home scenes content in a chip and hands it a fixed
 * height and a remembered expand flag.
 */
@file:JvmMultifileClass
@file:JvmName("ReassignDialogs")

package app.ui.compose5

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.dashboard.home.DashboardActions
import app.dashboard.home.HomeScenesContent
import app.elevation.ElevationTokens
import app.logging.Log2
import scene2.DeviceSettingsState as DialogState
import scene2.SceneTriggerViewModel
import scene2.ShortcutButtonSceneState
import app.tokens.Dimens
import app.ui2.ChipContent
import app.ui2.showSettingsDialog
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState

@Composable
fun ReassignDialogContent(
    state: ShortcutButtonSceneState,
    viewModel: SceneTriggerViewModel
) {
    ShortcutButtonSceneContent(state, viewModel)

    //region Dialog
    when ((state.dialogState)) {
        DialogState.None -> Unit
        DialogState.Reassign -> {
            showSettingsDialog(
                destinationAddress = null,
                onReassignedConfirmed = viewModel::runScene,
                onCloseClicked = viewModel::onDismiss
            )
        }
    }
    //endregion
}

@Composable
internal fun ScenesListContent(
    state: HomeScenesListUIState,
    actions: DashboardActions,
) {
    val elevation = ElevationTokens.standard
    val spacing = 70.dp
    // Computed once, on first composition: 70dp plus contentPadding, so 86dp when contentPadding
    // is 16dp.
    val totalHeight = remember {
        var sum = 0.dp
        for (height in listOf(spacing, Dimens.contentPadding)) {
            sum += height
        }
        sum
    }
    // Held here rather than inside HomeScenesContent, so the expand flag lasts as long as this
    // function stays composed.
    val isExpanded = remember { mutableStateOf(false) }

    ChipContent {
        HomeScenesContent(
            state = state,
            actions = actions,
            totalHeight = totalHeight,
            isExpandedState = isExpanded
        )
    }
}

/** The scenes tab as its Java restart lambda calls it (DashboardContentLambda kind 24): [ScenesListContent]. */
@Composable
fun ReassignDialog(state: HomeScenesListUIState, actions: DashboardActions) = ScenesListContent(state, actions)
