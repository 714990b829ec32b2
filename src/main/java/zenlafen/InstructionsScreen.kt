/*
 * Shows the commissioning instructions and turns the view model's one-off events into navigation.
 * Each button only calls a view model method; what happens next depends on the event the view
 * model then sends on its events flow. The LaunchedEffect collects that flow and maps each event
 * to a move: pop one screen, finish the whole activity, or open the Matter landing with the
 * event's code. The composable keeps no state of its own, so every change of behaviour goes
 * through the view model and the `when` below.
 */
package zenlafen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.compose5.finishActivity
import com.selravik.system2.R
import app.matter.ZenlaFenDestination as MatterLanding

/**
 * The Matter device's commissioning instructions (ZenlaFenDestination): back, close, the
 * instructions, next (on to commissioning with the route's Matter code) and done. Back goes one
 * step back; close and done leave the flow.
 */
@Composable
internal fun InstructionsScreen(navController: NavHostController) {
    // hiltViewModel scopes the instance to the current back stack entry, so the effect and every
    // button below talk to the same view model.
    val viewModel = hiltViewModel<InstructionsViewModel>()
    // Keyed on both the view model and the controller, so collection restarts if either changes.
    // It is cancelled when the screen leaves composition, so events are handled only while this
    // screen is shown.
    LaunchedEffect(viewModel, navController) {
        // collect suspends for the effect's whole life and handles events one at a time, in the
        // order they arrive.
        viewModel.events.collect { event ->
            when (event) {
                InstructionsEvent.Back -> navController.popBackStack()
                // Cancel and Done finish the hosting activity instead of popping, which leaves the
                // flow at once rather than one step at a time.
                InstructionsEvent.Cancel, InstructionsEvent.Done -> finishActivity(navController)
                is GoCommissioning -> MatterLanding.navigateToLanding(navController, qrPairingCode = event.matterCode)
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        // SpaceBetween puts back at the start of the row and close at its end.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = viewModel::goBack) { Text(stringResource(R.string.button_word_back)) }
            // Close calls onBack, not goBack; the two names are easy to swap when changing this
            // row.
            TextButton(onClick = viewModel::onBack) { Text(stringResource(R.string.button_close)) }
        }
        Text(stringResource(R.string.matter_instructions_title), style = LocalAppTypography.current.heading.regular)
        Text(stringResource(R.string.matter_instructions_body), style = LocalAppTypography.current.body.regular)
        Button(onClick = viewModel::next, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.button_next))
        }
        TextButton(onClick = viewModel::onDone, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.button_done))
        }
    }
}
