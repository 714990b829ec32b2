package shortcut

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.feedback.SceneListHeaderLambda
import app.feedback.SceneSelectionLambda
import app.feedback.ShortcutViewModel
import app.feedback.DefaultSceneState
import app.feedback.SuccessDialogState
import app.ui.compose5.SuccessDialog
import app.ui.compose5.hideAllDialogs
import app.ui.compose5.onSuccessCompleted
import app.ui.compose5.textOf
import app.ui2.ErrorDialog
import app.ui2.AppTopBar
import com.selravik.system2.R

/**
 * Choosing the scene a click pattern of a single shortcut button starts (route arguments
 * click_pattern and shortcut_remote_id, read by ShortcutViewModel): back, the page title and
 * description, the no-scene option and one card per scene, and Done, which saves the choice; once saved, the
 * success dialog's confirm closes the screen. Each event of the view model (saved, back) leaves the screen. Nothing is
 * drawn while loading.
 */
@Composable
fun SingleShortcutButtonSelectSceneControlScreen(navController: NavHostController) {
    val viewModel: ShortcutViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { navController.popBackStack() }
    }
    if (state.loading) return
    Column {
        AppTopBar(onBackPressed = viewModel::onBack)
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 24.dp)) {
            item { SceneListHeaderLambda(state, 0)(this, currentComposer, 0) }
            item { SceneListHeaderLambda(state, 1)(this, currentComposer, 0) }
            item { SceneSelectionLambda(state, viewModel, 1)(this, currentComposer, 0) }
        }
        Button(
            onClick = viewModel::retry,
            enabled = state.doneButtonEnabled,
            modifier = Modifier.fillMaxWidth().padding(24.dp),
        ) {
            Text(stringResource(R.string.button_done))
        }
    }
    // The save's outcome, as the selection's dialog host (app.ui.compose5.showDialogState) draws it: saved, the success
    // dialog's confirm closes the screen; a failed save shows the error.
    when (val dialog = state.dialogState) {
        is SuccessDialogState -> SuccessDialog(textOf(dialog.title), viewModel::onSuccessCompleted)
        DefaultSceneState.idleState -> ErrorDialog(null, viewModel::hideAllDialogs)
    }
}
