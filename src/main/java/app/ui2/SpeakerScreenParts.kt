package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.scenes.SceneItem
import app.scenes5.ScenesGroupsState
import app.scenes5.SensorActionListener
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.compose.DeviceActionsListener
import app.ui.compose.SpeakerState
import com.selravik.system2.R

// The sensor event's action groups (SaveTopBar): top bar, list, save.

/** The action groups' top bar: the title, back (the listener's cancel). */
@Composable
fun ScenesGroupsTopBar(listener: SensorActionListener, state: ScenesGroupsState) =
    AppTopBar(title = { Text(state.title) }, leftContent = { BackButton(listener::onCancel) })

/** The action groups' Save button: the listener's done, which saves the scene. */
fun SensorActionListener.onSaveClicked() = onDone()

/**
 * The action groups: one section a group (a tap on it adds to it; each device with Remove; Remove for the group),
 * then Add action.
 */
@Composable
fun scenesGroupsItems(state: ScenesGroupsState, listener: SensorActionListener) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.Medium)) {
        state.groups.filterIsInstance<SceneItem>().forEach { group ->
            Column(Modifier.fillMaxWidth().clickable { listener.onActionAdded(group) }) {
                group.items.forEach { device ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(device.name, Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
                        TextButton(onClick = { listener.onDeviceRemoved(device) }) {
                            Text(stringResource(R.string.sensor_event_action_remove))
                        }
                    }
                }
                TextButton(onClick = { listener.onActionRemoved(group) }) {
                    Text(stringResource(R.string.sensor_event_action_remove_group))
                }
            }
        }
        TextButton(onClick = listener::onAddAction, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.sensor_event_action_add))
        }
    }
}

// The speaker selection (SpeakerSelectionScreen) through the listener's actions, as SpeakerSelectionViewModel
// implements them: focus clears the failed request, stop saves the scenes, dismiss plays the chosen speakers'
// sound, select goes back.

/** Closes the failed-request notice (the listener's focus). */
fun DeviceActionsListener.closeErrorDialog() = onFocus()

/** Saves the chosen speakers into the scenes (the listener's stop). */
fun DeviceActionsListener.saveSelectedSpeakers() = onStop()

/** Plays the sound on the chosen speakers (the listener's dismiss). */
fun DeviceActionsListener.onPlayChimeClicked() = onDismiss()

/** The failed-request notice's text while [SpeakerState.isShowError], else none. */
val SpeakerState.title: String?
    @Composable get() = if (isShowError) stringResource(R.string.speaker_selection_failed) else null

/** The speaker selection's top bar: the title, back (the listener's select). */
@Composable
fun SpeakerSelectionTopBar(actions: DeviceActionsListener) =
    AppTopBar(title = { Text(stringResource(R.string.select_speaker_title)) }, leftContent = { BackButton(actions::onSelect) })

/** Each speaker of the home with a check box; a chosen one also shows its volume (a slider, 0 to 100). */
@Composable
fun speakerItems(state: SpeakerState, actions: DeviceActionsListener) {
    Column(Modifier.fillMaxWidth()) {
        if (state.availableSpeakers.isEmpty()) {
            Text(stringResource(R.string.fragment_select_sound_empty_state), Modifier.padding(Dimens.Medium))
        }
        state.availableSpeakers.forEach { speaker ->
            val selection = state.selectedSpeakersWithVolume.firstOrNull { it.first.id == speaker.id }
            Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.Medium)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = selection != null, onCheckedChange = { actions.onToggle(speaker) })
                    Text(speaker.name)
                }
                if (selection != null) {
                    Slider(
                        value = selection.second.toFloat(),
                        onValueChange = { actions.onValueChange(speaker, it.toInt()) },
                        valueRange = 0f..100f,
                    )
                }
            }
        }
    }
}
