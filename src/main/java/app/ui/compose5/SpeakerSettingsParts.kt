/*
 * Draws a scene's speaker group settings from a SpeakerState and sends Save to a
 * SettingsViewModel. The screen has two exclusive branches: a centred progress indicator while
 * loading, or a column of group title, room name, audio source, speaker list and an optional Save
 * button. Pressing Save starts a SpeakerRetryLoop in the view model's own coroutine scope.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.profiles.model.SettingsViewModel
import app.profiles.model.SpeakerRetryLoop
import app.profiles.model.SpeakerState
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import kotlinx.coroutines.launch

/**
 * A scene's speaker group settings (StatusComposables' StateContent, built by the dashboard's ScreenContent and the
 * profiles' StateAction): while [SpeakerState.loading] a progress indicator; else the group's title and room, the
 * audio source it plays (shuffled or not), its speakers (an unreachable one dimmed) and, while there is something to
 * save, Save ([SpeakerRetryLoop]: the edited scene is saved and the screen closes).
 */
@Composable
internal fun SpeakerSettingsScreen(state: SpeakerState, viewModel: SettingsViewModel) {
    // The early return makes the indicator the only content while loading; without it the column
    // would also be drawn over it.
    if (state.loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    Column(Modifier.fillMaxSize().padding(Dimens.contentPadding), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        Text(state.groupTitle.resolveComposable(), style = LocalAppTypography.current.heading.regular)
        Text(state.roomName, style = LocalAppTypography.current.body.regular)
        val source = state.audioSource
        // With no audio source, neither the source title nor the shuffle line shows, even when
        // canShuffle is true.
        if (source != null) {
            // A source with a null title still takes its line, shown as empty text.
            Text(source.title.orEmpty(), style = LocalAppTypography.current.body.regular)
            if (state.canShuffle) {
                Text(
                    stringResource(if (state.shuffle) R.string.speaker_settings_shuffle_on else R.string.speaker_settings_shuffle_off),
                    style = LocalAppTypography.current.body.regular,
                )
            }
        }
        // The weight gives the list whatever height the texts above leave, so a long list scrolls
        // and Save stays below it.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            // Items are keyed by speaker id, so ids must be unique within state.speakers;
            // LazyColumn throws on a repeated key.
            items(state.speakers, key = { it.id }) { card ->
                Row(
                    Modifier.fillMaxWidth().padding(vertical = Dimens.itemSpacing).alpha(if (card.isReachable) 1f else 0.5f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The name next to the icon carries the meaning, so the icon has no content
                    // description.
                    Icon(painterResource(card.icon), contentDescription = null)
                    Text(card.name, Modifier.padding(start = Dimens.itemSpacing), style = LocalAppTypography.current.body.regular)
                }
            }
        }
        if (state.showSave) {
            // The loop runs in viewModelScope rather than a composition scope, so it keeps going
            // if the screen leaves composition; each tap launches its own loop.
            Button(
                onClick = { viewModel.viewModelScope.launch { SpeakerRetryLoop(viewModel).retry() } },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.scene_detail_save))
            }
        }
    }
}
