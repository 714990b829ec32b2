/*
 * Draws the scene's scheduled-end screen from ScheduleEndTriggerViewModel's uiState and sends the
 * user's taps back to the view model through remembered runners. The end time shown is the state's
 * endSchedule, or the view model's defaultSchedule while that is null. Tapping the time opens the
 * time picker: a pick goes to ScheduleLambda, and a cancel goes to the closing runner. The screen
 * reacts only to the saveState the view model publishes: a spinner while saving, a message on
 * failure, and leaving the screen on success.
 */
package app.lights.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.TimePickerDialog
import com.selravik.system2.R
import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState
import java.time.format.DateTimeFormatter

/**
 * The scene's scheduled end (ScheduledEndTriggerScene): the scene's name and the time it ends
 * (the default time until one is chosen), which opens the time picker, and save. A saved end
 * closes the screen; a failed save says so and can be saved again.
 */
@Composable
fun ScheduledEndTriggerScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<ScheduleEndTriggerViewModel>()
    val state by viewModel.uiState.collectAsState()
    // Each runner is remembered per view model, so recomposition reuses the same objects; the
    // three differ only in the number they are built with.
    val save = remember(viewModel) { ActionRunner(viewModel, 0) }
    val openPicker = remember(viewModel) { ActionRunner(viewModel, 1) }
    val closePicker = remember(viewModel) { ActionRunner(viewModel, 2) }
    val onTimePicked = remember(viewModel) { ScheduleLambda(viewModel) }
    // Keyed on saveState, so the effect restarts on each save-state change and pops the screen
    // once, when the state becomes SUCCESS.
    LaunchedEffect(state.saveState) {
        if (state.saveState == SaveState.SUCCESS) navController.popBackStack()
    }
    // The label and the picker's starting point both read this one value, so they always agree.
    val time = state.endSchedule ?: viewModel.defaultSchedule
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.button_word_back)) }
        Text(stringResource(R.string.scheduled_end_title), style = LocalAppTypography.current.heading.regular)
        state.sceneName?.let { Text(it, style = LocalAppTypography.current.body.regular) }
        TextButton(onClick = { openPicker.invoke() }, modifier = Modifier.fillMaxWidth()) {
            // A 24-hour, zero-padded time: an end at 7:05 pm shows as 19:05.
            Text(time.format(DateTimeFormatter.ofPattern("HH:mm")), style = LocalAppTypography.current.heading.regular)
        }
        if (state.saveState == SaveState.FAILURE) {
            Text(stringResource(R.string.scheduled_end_save_failed), style = LocalAppTypography.current.body.regular)
        }
        // While saving, the spinner takes the button's place, so a second save can't start; after
        // a failure the button comes back for a retry.
        if (state.saveState == SaveState.SAVING) {
            CircularProgressIndicator()
        } else {
            Button(onClick = { save.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.button_save))
            }
        }
    }
    if (state.showTimePickerDialog) {
        // The picker opens at the hour and minute shown on the screen, and it is drawn after the
        // column.
        TimePickerDialog.show(
            initialHour = time.hour,
            initialMinute = time.minute,
            confirmText = stringResource(R.string.dialog_button_ok),
            dismissText = stringResource(R.string.dialog_button_cancel),
            onTimeSelected = onTimePicked,
            onDismiss = { closePicker.invoke() },
        )
    }
}
