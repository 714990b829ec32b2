package scene.state

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui2.TimePickerDialog
import com.selravik.system2.R

/**
 * The scene's end-trigger screen: the scene's name in the top bar, what an end trigger does, the
 * delay after which the scene ends (tap to pick another), save, and remove when the scene has one.
 * Every event of its view model (saved, back, close) leaves the screen.
 */
@Composable
fun AddEndTriggerScreen(navController: NavHostController) {
    val viewModel: SceneEditorViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { navController.popBackStack() }
    }
    AddEndTriggerContent(state, viewModel)
}

/**
 * The end-trigger screen's body over [viewModel]'s [state] (also the Java route content's scene
 * route, NavRouteContent route 20): the scene's name and texts, the end delay (a tap opens the
 * picker), save and, for a scene that has one, remove.
 */
@Composable
fun AddEndTriggerContent(state: SceneState, viewModel: SceneEditorViewModel) {
    Column {
        Row { SceneHeader(viewModel, state) }
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 24.dp)) {
            item { SceneTitleItem(state) }
            item { SceneSubtitleItem(state) }
            item { SceneDelayItem(viewModel, state) }
        }
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            Button(onClick = viewModel::onSave, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.button_save))
            }
            if (state.showDeleteButton) {
                TextButton(onClick = viewModel::onRemove, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.scene_end_delay_remove))
                }
            }
        }
    }
    if (state.dialogState == ScreenMode.Shown) {
        TimePickerDialog(
            hour = (state.endDelay / 3600).toInt(),
            minute = (state.endDelay % 3600 / 60).toInt(),
            is24Hour = true,
            title = stringResource(R.string.scene_end_delay_picker_title),
            confirmText = stringResource(R.string.button_done),
            action = { picked -> viewModel.setEndDelay(picked.hour * 3600L + picked.minute * 60L) },
            onDismiss = viewModel::hideDelayPicker,
        )
    }
}

/** The top bar's title: the name of the scene being edited. */
@Composable
fun SceneTitle(state: SceneState) {
    Text(state.sceneName)
}
