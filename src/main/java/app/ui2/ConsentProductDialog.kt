@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.selravik.system2.R
import energy.ConsentViewModel

/**
 * The energy consent question in the compiled form the energy screen's consent case calls it (NavScreenContent,
 * while the state's showConsent holds): the composer and the changed flags. The dialog takes the destination's
 * ConsentViewModel (the one the screen created from the same owner).
 */
fun ProductDialog(composer: Composer, changed: Int) = invokeComposable(composer) { EnergyConsentQuestion() }

/**
 * What is collected and why; Allow and Don't allow answer it ([ConsentViewModel.setEnergyConsent], which then moves
 * on with the event the screen parked), dismissing closes it ([ConsentViewModel.onDismiss]).
 */
@Composable
private fun EnergyConsentQuestion(viewModel: ConsentViewModel = hiltViewModel()) {
    AlertDialog(
        onDismissRequest = viewModel::onDismiss,
        title = { Text(stringResource(R.string.energy_consent_title)) },
        text = { Text(stringResource(R.string.energy_consent_body)) },
        confirmButton = {
            TextButton(onClick = { viewModel.setEnergyConsent(true) }) { Text(stringResource(R.string.energy_consent_accept)) }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.setEnergyConsent(false) }) { Text(stringResource(R.string.energy_consent_decline)) }
        },
    )
}
