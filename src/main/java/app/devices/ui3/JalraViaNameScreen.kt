/*
 * Draws the hub name step from the view model's state and sends each user action back to the view
 * model as an update or a call. JalraViaNameScreen collects the state flow and, in a launched
 * effect, forwards every event from eventFlow to the onboarding handler. JalraViaNameContent only
 * reads the state and calls updateState or submitName, so every change to what is shown comes back
 * through the state flow.
 */
package app.devices.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.devices.onboarding.ValidatedInputUpdater
import app.lights.TextLambda
import app.tokens.Dimens
import app.ui.compose5.validateInput
import app.ui2.PrimaryButton
import com.selravik.system2.R
import energy.settings.ZenveVoEventHandler

/**
 * The hub name step of adding a hub (JalraViaNameDestination): the name suggestions, the name
 * field with its check, and Next, which saves the name. The step's events lead on as the
 * onboarding routes handle them (ZenveVoEventHandler kind 12: no rooms yet -> room setup, running
 * -> the success screen, idle -> back).
 */
@Composable
fun JalraViaNameScreen(navController: NavHostController) {
    // hiltViewModel ties the view model to the current navigation entry, so it keeps its state
    // across recompositions while this destination stays on the back stack.
    val viewModel: JalraViaNameViewModel = hiltViewModel()
    val state by viewModel.mutableState.collectAsState()
    // Keyed on the view model and the controller, so collection restarts only when one of them
    // changes and stops when the screen leaves composition.
    LaunchedEffect(viewModel, navController) {
        val onEvent = ZenveVoEventHandler(navController, 12)
        viewModel.eventFlow.collect { event -> onEvent(event) }
    }
    JalraViaNameContent(state, viewModel)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun JalraViaNameContent(state: JalraViaNameState, viewModel: JalraViaNameViewModel) {
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        if (state.showWelcomeBack) {
            Text(text = stringResource(R.string.welcome_back_title), style = MaterialTheme.typography.headlineSmall)
        }
        Text(text = stringResource(R.string.hub_name_title), style = MaterialTheme.typography.headlineSmall)
        // A picked suggestion becomes the name (TextLambda kind 1 checks it as typed text).
        FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
            // Selection is compared by resolved string, not by suggestion object, so two
            // suggestions that resolve to the same text both show as selected.
            state.suggestions.forEach { suggestion ->
                val text = suggestion.asString()
                FilterChip(
                    selected = state.selectedSuggestion == text,
                    onClick = { viewModel.updateState(TextLambda(text, 1)) },
                    label = { Text(text) },
                )
            }
        }
        // Resolved once so the error flag and the supporting text agree: with no message the field
        // is not in error and has no supporting text.
        val errorText = state.errorMessage?.asString()
        // Each keystroke sends the raw text together with its validateInput result in one
        // ValidatedInputUpdater, so the view model gets the text and its check at the same time.
        OutlinedTextField(
            value = state.inputText,
            onValueChange = { text -> viewModel.updateState(ValidatedInputUpdater(validateInput(text), text)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.hub_name_hint)) },
            isError = errorText != null,
            supportingText = errorText?.let { text -> @Composable { Text(text) } },
            singleLine = true,
        )
        // Shown only while the state flags a failed save, directly below the field.
        if (state.showSaveFailedMessage) {
            Text(
                text = stringResource(R.string.hub_name_save_failed),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The weighted spacer takes the leftover height and pushes Next to the bottom of the
        // column.
        Spacer(Modifier.weight(1f))
        // submitName takes no argument, so the name it saves is whatever the view model already
        // holds.
        PrimaryButton(
            text = stringResource(R.string.button_next),
            enabled = state.nextButtonEnabled,
            isLoading = state.isSaving,
            onClick = viewModel::submitName,
        )
    }
}
