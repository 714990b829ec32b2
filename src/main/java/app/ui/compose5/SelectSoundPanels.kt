package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device.model.Speaker
import app.playback.ui.SelectSoundState
import app.playback.ui.SelectSoundViewModel
import com.selravik.system2.R

/**
 * The select-sound list (SonosPanel): one row per audio source of the home, the chosen one checked;
 * a tap chooses it. Done (shown once the home has sources) gives the scene's speakers the chosen
 * source. With no speaker in the scene there is nothing to choose for, and the empty note shows.
 */
@Composable
fun ActionList(state: SelectSoundState, viewModel: SelectSoundViewModel) {
    Column(modifier = Modifier.fillMaxSize()) {
        if (state.speakers.isEmpty()) {
            Text(
                text = stringResource(R.string.fragment_select_sound_empty_state),
                modifier = Modifier.padding(16.dp),
            )
        } else {
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(state.audioSources) { source ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.onSourceSelected(source) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(
                            selected = state.selectedAudioSource?.id == source.id,
                            onClick = { viewModel.onSourceSelected(source) },
                        )
                        Text(text = source.title, modifier = Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
        if (state.audioSources.isNotEmpty()) {
            Button(
                onClick = viewModel::onDone,
                enabled = state.selectedAudioSource != null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                Text(text = stringResource(R.string.done))
            }
        }
    }
}

/**
 * The speaker app's modal: the speaker is set up in its maker's app ([onSonosConfirmed] opens it);
 * [sonosDevice], when given, is named in it.
 */
@Composable
fun SonosModal(onDismiss: () -> Unit, onSonosConfirmed: () -> Unit, sonosDevice: Speaker?) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.fragment_connect_sonos_app_dialog_title)) },
        text = if (sonosDevice != null) {
            { Text(text = sonosDevice.name) }
        } else {
            null
        },
        confirmButton = {
            TextButton(onClick = onSonosConfirmed) {
                Text(text = stringResource(R.string.fragment_connect_sonos_app_dialog_open))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.fragment_connect_sonos_app_dialog_dismiss))
            }
        },
    )
}
