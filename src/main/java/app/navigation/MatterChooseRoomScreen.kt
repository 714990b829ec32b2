/*
 * Collects the pairing view model's state and one-shot events. The state draws the room list, the
 * selection and the loading and saving spinners, while each event either leaves the screen or sets
 * a local failure flag. Rows and radio buttons both go to select, the save button to nameDevice,
 * and the top buttons to onBack and saveStatus.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.devicesettings.PairingEvent
import app.devicesettings.PairingViewModel
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.compose5.finishActivity
import com.selravik.system2.R

/**
 * The Matter device's room (ChooseRoomDestination): the home's rooms to pick one from, save (the
 * device is put in the picked room), back and close. A saved device or close ends the flow; a
 * failed save says so with retry.
 */
@Composable
fun MatterChooseRoomScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<PairingViewModel>()
    val state by viewModel.state.collectAsState()
    // The failure flag lives in composition, not in the view model's state: an Error event sets it
    // and a Load event clears it.
    var failed by remember { mutableStateOf(false) }
    // Keyed on the view model and the controller, so collection restarts if either changes and
    // stops when the screen leaves composition.
    LaunchedEffect(viewModel, navController) {
        viewModel.events.collect { event ->
            when (event) {
                // Dismiss finishes the whole hosting activity, while Back only pops this screen.
                PairingEvent.Dismiss -> finishActivity(navController)
                PairingEvent.Back -> navController.popBackStack()
                PairingEvent.Error -> failed = true
                PairingEvent.Load -> failed = false
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = viewModel::onBack) { Text(stringResource(R.string.button_word_back)) }
            TextButton(onClick = viewModel::saveStatus) { Text(stringResource(R.string.button_close)) }
        }
        Text(stringResource(R.string.matter_choose_room_title), style = LocalAppTypography.current.heading.regular)
        // While rooms load, a spinner takes the list's place.
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            // Weight 1 gives the list the leftover height, so the failure text and save button
            // stay below it.
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(state.availableRooms) { room ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { viewModel.select(room) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A room counts as picked when it equals the state's selectedRoom;
                        // clicking the row or its radio button picks the same room.
                        RadioButton(selected = room == state.selectedRoom, onClick = { viewModel.select(room) })
                        Text(room.name, style = LocalAppTypography.current.body.regular)
                    }
                }
            }
        }
        // The message and retry button stay until the next Load event clears the flag.
        if (failed) {
            Text(stringResource(R.string.matter_choose_room_failed), style = LocalAppTypography.current.body.regular)
            TextButton(onClick = viewModel::onRetry) { Text(stringResource(R.string.matter_retry)) }
        }
        if (state.isSaving) {
            CircularProgressIndicator()
        } else {
            // Save is disabled until a room is picked, and a spinner replaces it while saving, so
            // it can't be pressed mid-save.
            Button(
                onClick = viewModel::nameDevice,
                enabled = state.selectedRoom != null,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.button_save)) }
        }
    }
}
