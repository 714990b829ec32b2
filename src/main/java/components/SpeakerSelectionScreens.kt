/*
 * Draws the speaker step purely from SpeakerSelectionUiState and sends each click back to
 * SpeakerSelectionViewModel, keeping no state of its own. Rows come in order: an optional error
 * row, an optional empty row, then one row per available speaker. A chosen speaker's volume is the
 * second value of its pair in selectedSpeakers.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dashboard.speakers.SpeakerSelectionViewModel
import app.studio.TopBar
import app.ui2.ScreenLayout
import com.selravik.system2.R
import speakerselection.SpeakerSelectionUiState

/**
 * The speaker step of a sensor event's actions (RouteScreens' speaker selection route): each
 * speaker of the home with a check box; a chosen one also shows the volume it plays at. Back and
 * Done leave the step; the scenes are saved when the screen goes away (the view model's onStop).
 */
object SpeakerSelectionScreens {

    @JvmStatic
    @Composable
    fun content(state: SpeakerSelectionUiState, viewModel: SpeakerSelectionViewModel) {
        // Keyed on the view model, so onStop runs on the instance the effect was made with, both
        // when the screen leaves composition and when another view model is passed in.
        DisposableEffect(viewModel) { onDispose { viewModel.onStop() } }
        ScreenLayout.LazyScreen(
            topBar = TopBar(barContent = {
                Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = viewModel::onRefresh) { Text(stringResource(R.string.speaker_selection_back)) }
                    Text(stringResource(R.string.select_speaker_title), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    TextButton(onClick = viewModel::onSelect) { Text(stringResource(R.string.done)) }
                }
            }),
        ) {
            // One row covers both a failed request and a failed save, and it is shown above any
            // speakers.
            if (state.isRequestFailed || state.isSaveScenesFailed) {
                item {
                    Text(
                        stringResource(R.string.speaker_selection_failed),
                        Modifier.padding(16.dp),
                        color = MaterialTheme.colorScheme.error,
                    )
                }
            }
            // With no speakers, this text is the only row after any error row.
            if (state.availableSpeakers.isEmpty()) {
                item { Text(stringResource(R.string.fragment_select_sound_empty_state), Modifier.padding(16.dp)) }
            }
            // Rows are keyed by id, and lazy lists reject duplicate keys, so ids must be unique in
            // availableSpeakers.
            items(state.availableSpeakers, key = { it.id }) { speaker ->
                // Selection is matched by id, as the view model's toggle does.
                val selection = state.selectedSpeakers.firstOrNull { it.first.id == speaker.id }
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The box shows only the published state: a click changes nothing until
                        // the view model's state adds or drops the speaker.
                        Checkbox(checked = selection != null, onCheckedChange = { viewModel.onToggle(speaker) })
                        Text(speaker.name)
                    }
                    if (selection != null) {
                        // The range is 0 to 100, and each drag step's Float is truncated, so 42.7
                        // sends 42. The thumb follows the state's pair, not the drag itself.
                        Slider(
                            value = selection.second.toFloat(),
                            onValueChange = { viewModel.onValueChange(speaker, it.toInt()) },
                            valueRange = 0f..100f,
                        )
                    }
                }
            }
        }
    }
}
