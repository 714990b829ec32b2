package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

/** One audio source of the player's source list: its title; a tap hands the [source] to [onClick]. */
@Composable
fun AudioSourceRow(source: AudioSource, onClick: (AudioSource) -> Unit) = Row(
    modifier = Modifier.fillMaxWidth().clickable { onClick(source) }.padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(source.title.orEmpty(), modifier = Modifier.weight(1f), color = AppTheme.colors().textPrimary)
}

/**
 * The selected audio source: its title on the selection colour and, for a source that can shuffle,
 * a shuffle switch ([shuffled]) whose change hands the source to [onShuffleToggle]; a tap on the row
 * hands it to [onClick].
 */
@Composable
fun SelectedAudioSourceRow(source: AudioSource, shuffled: Boolean, onClick: (AudioSource) -> Unit, onShuffleToggle: (AudioSource) -> Unit) = Row(
    modifier = Modifier.fillMaxWidth().background(AppTheme.colors().selectedBackground).clickable { onClick(source) }
        .padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(source.title.orEmpty(), modifier = Modifier.weight(1f), color = AppTheme.colors().textPrimary)
    if (source.canShuffle) {
        Text(stringResource(R.string.session_shuffle), modifier = Modifier.padding(end = 8.dp), color = AppTheme.colors().textSecondary)
        Switch(checked = shuffled, onCheckedChange = { onShuffleToggle(source) })
    }
}
