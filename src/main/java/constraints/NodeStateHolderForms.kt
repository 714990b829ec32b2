package constraints

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.playback.ui.SelectSoundState
import app.playback.ui.SelectSoundViewModel
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/**
 * The list content of the audio sources screen (app.ui.compose5.ActionList, `NodeStateHolder(4, state, viewModel)`):
 * kind 4 lists the home's audio sources, one row each with a radio mark on the chosen one; a tap chooses it
 * ([SelectSoundViewModel.onSourceSelected]).
 */
fun NodeStateHolder(kind: Int, state: SelectSoundState, viewModel: SelectSoundViewModel): LazyListScope.() -> Unit {
    require(kind == 4) { "No audio sources content of kind $kind" }
    return {
        items(state.audioSources, key = { it.id }) { source ->
            Row(
                Modifier.fillMaxWidth().clickable { viewModel.onSourceSelected(source) }.padding(vertical = Dimens.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(source.title, Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
                RadioButton(selected = state.selectedAudioSource?.source?.id == source.id, onClick = null)
            }
        }
    }
}
