/*
 * Draws the screen for choosing which audio source a sound remote's button plays, from a
 * ScreenState2 snapshot. Every control calls WelneRiaViewModel: the "None" row calls
 * noAudioSourceClicked, a source row calls onItemClicked and Done calls onDoneClicked. The view
 * model changes the state and the screen redraws from it. Selection, the Done button's enabled
 * flag and the save progress all come from that state and are never held here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.welneRia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.SelectionHeader
import app.ui2.onDoneClicked
import app.ui2.onItemClicked
import com.selravik.system2.R

/**
 * The sound remote button's audio source screen (app.energy4.RouteScreens route 19,
 * AssignPlaylistDestination), which the shrinker filed under the ShortcutSuggestionsScreens facade:
 * the title bar with back, "None" and one row per audio source (the pick marked), and Done, which
 * saves the pick to the button ([onDoneClicked]) and shows progress while it saves.
 */
object ShortcutSuggestionsScreens {
    @JvmStatic
    fun ErrorContent(state: ScreenState2, viewModel: WelneRiaViewModel, composer: Composer, changed: Int) = invokeComposable(composer) {
        // Stacks the header, the list and then the Done button, so the button stays at the bottom.
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxWidth()) { SelectionHeader(state, viewModel) }
            // weight(1f) gives the list only the height the header and button leave, so a long
            // list scrolls instead of pushing Done off screen.
            LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                // "None" is always the first row. It is marked when no source is selected; kind
                // 13's step then enables Done only if the button already had a stored source.
                item {
                    ListItem(
                        modifier = Modifier.clickable { viewModel.noAudioSourceClicked() },
                        headlineContent = { Text(stringResource(R.string.usage_overlay_none)) },
                        trailingContent = {
                            RadioButton(selected = state.selectedAudioSource == null, onClick = viewModel::noAudioSourceClicked)
                        },
                    )
                }
                // Lazy list keys must be unique, so two sources sharing an id would fail. A row is
                // marked by equality with selectedAudioSource.
                items(state.audioSources, key = { it.id }) { source ->
                    ListItem(
                        modifier = Modifier.clickable { viewModel.onItemClicked(source) },
                        headlineContent = { Text(source.title) },
                        trailingContent = {
                            RadioButton(selected = source == state.selectedAudioSource, onClick = { viewModel.onItemClicked(source) })
                        },
                    )
                }
            }
            // Done is disabled while a save runs: with doneButtonEnabled true and saveInProgress
            // true it is off, so a second tap cannot start another save.
            Button(
                onClick = viewModel::onDoneClicked,
                enabled = state.doneButtonEnabled && !state.saveInProgress,
                modifier = Modifier.fillMaxWidth().padding(Dimens.large),
            ) {
                if (state.saveInProgress) CircularProgressIndicator() else Text(stringResource(R.string.done))
            }
        }
    }
}
