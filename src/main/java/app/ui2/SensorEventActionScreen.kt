/*
 * Lays out the sensor event's action editor from a ScenesGroupsState and hands every tap to the
 * SensorEventActionViewModel, keeping no state of its own. Only state.title, state.groups and
 * state.saving are read. Each tap passes the group or device object itself, so the view model
 * decides what changes.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.scenes.SceneItem
import app.scenes5.ScenesGroupsState
import app.scenes5.SensorEventActionViewModel
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The sensor event's actions (SceneComponents2.showErrorDialog draws its error dialog over this): the title, one
 * section per action group (a tap on the group adds to it; its devices each with Remove; Remove for the group),
 * Add action, and Done, which saves (progress while saving).
 */
@Composable
fun sensorEventActionScreen(state: ScenesGroupsState, viewModel: SensorEventActionViewModel) {
    Column(Modifier.fillMaxSize().padding(Dimens.Medium), verticalArrangement = Arrangement.spacedBy(Dimens.Small)) {
        Text(state.title, style = LocalAppTypography.current.heading.regular, color = appColors().textPrimary)
        // weight(1f) gives the list the height left after the title and the two bottom buttons, so
        // a long list scrolls instead of pushing Add action and Done off screen.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(Dimens.Small)) {
            // Only entries that are SceneItem get a section; any other kind in state.groups is
            // dropped here and cannot be shown or removed on this screen.
            items(state.groups.filterIsInstance<SceneItem>()) { group ->
                Column(Modifier.fillMaxWidth().clickable { viewModel.onActionAdded(group) }) {
                    // One row per device in the group's own order; a group with no devices shows
                    // only its group Remove button.
                    group.items.forEach { device ->
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(device.name, Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
                            // The inner buttons handle their own taps, so pressing Remove does not
                            // also fire the section's add click around it.
                            TextButton(onClick = { viewModel.onDeviceRemoved(device) }) {
                                Text(stringResource(R.string.sensor_event_action_remove))
                            }
                        }
                    }
                    // Passes the whole group, not its devices, so the view model drops the group
                    // as one unit.
                    TextButton(onClick = { viewModel.onActionRemoved(group) }) {
                        Text(stringResource(R.string.sensor_event_action_remove_group))
                    }
                }
            }
        }
        TextButton(onClick = viewModel::onAddAction, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.sensor_event_action_add))
        }
        // The Done button's loading display follows state.saving, so it changes only when the view
        // model updates that state.
        PrimaryButton(text = stringResource(R.string.done), isLoading = state.saving, onClick = viewModel::onDone)
    }
}
