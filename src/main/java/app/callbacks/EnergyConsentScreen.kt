/*
 * Draws the consent screen from the view model's state and turns its one-off events into
 * navigation. The state is collected as Compose state, so each update recomposes the list, while
 * events are collected in a LaunchedEffect. The list shows exactly one of three things: a spinner
 * while loading, accept and decline buttons while no answer exists, or a switch once an answer is
 * known. A withdrawal dialog sits outside the column whenever state.dialog is set, and every
 * control forwards to a ConsentActions method of the view model.
 */
package app.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import android.widget.Toast
import app.home5.HomeEvent
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.compose5.finishActivity
import com.selravik.system2.R

/**
 * The energy consent screen (EnergyDashboardNavigation): the top bar's back and close, the consent
 * switch (or the accept and decline buttons while no answer is given), the confirmation before the
 * consent is withdrawn, and the screen's link label. Back leaves the screen, close the flow; a
 * saved answer is confirmed with a short message and closes the flow too.
 */
@Composable
fun EnergyConsentScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<EnergyConsentViewModel>()
    val state by viewModel.mutableState.collectAsState()
    val context = LocalContext.current
    // Keyed on the view model and the nav controller, so a new controller cancels this collection
    // and starts a fresh one.
    LaunchedEffect(viewModel, navController) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                // Back pops only this screen's entry, while Close and a saved answer both end the
                // whole flow through finishActivity.
                HomeEvent.Back -> navController.popBackStack()
                HomeEvent.Close -> finishActivity(navController)
                // The answer saved, the flow this screen ends (the energy onboarding, after its success step) is done.
                HomeEvent.EnergyConsentUpdated -> {
                    Toast.makeText(context, R.string.energy_consent_saved, Toast.LENGTH_SHORT).show()
                    finishActivity(navController)
                }
            }
        }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // Kind 0 is the top bar, whose back and close go to onConsentBack and onConsentClose; it
        // gets the column scope, the composer and zero changed flags.
        EnergyConsentContent(viewModel, 0).invoke(this, currentComposer, 0)
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
            verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        ) {
            item {
                Text(stringResource(R.string.energy_consent_title), style = LocalAppTypography.current.heading.regular)
            }
            item {
                Text(stringResource(R.string.energy_consent_body), style = LocalAppTypography.current.body.regular)
            }
            // Loading takes priority over the answer: with isLoading false and energyConsent
            // false, the else branch draws the switch unchecked.
            if (state.isLoading) {
                item { CircularProgressIndicator() }
            } else if (state.energyConsent == null) {
                item {
                    Button(onClick = viewModel::onAccept, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.energy_consent_accept))
                    }
                    TextButton(onClick = viewModel::onDecline, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.energy_consent_decline))
                    }
                }
            } else {
                item {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            stringResource(R.string.energy_consent_switch),
                            modifier = Modifier.weight(1f),
                            style = LocalAppTypography.current.body.regular,
                        )
                        Switch(
                            checked = state.energyConsent == true,
                            onCheckedChange = { viewModel.onConsentToggle(state.energyConsent) },
                        )
                    }
                }
            }
            // Checked separately from the branches above, so the failure text can appear under the
            // spinner, the buttons or the switch.
            if (state.showSomethingWentWrong) {
                item { Text(stringResource(R.string.energy_consent_failed), style = LocalAppTypography.current.body.regular) }
            }
            // Kind 1 draws the screen's link label as the last item of the list.
            item { EnergyConsentContent(viewModel, 1).invoke(this, currentComposer, 0) }
        }
    }
    // Dismissing the dialog only clears the flag. Confirming clears it and then saves false, which
    // withdraws the consent.
    if (state.dialog) {
        AlertDialog(
            onDismissRequest = viewModel::onDialogDismiss,
            title = { Text(stringResource(R.string.energy_consent_withdraw_title)) },
            text = { Text(stringResource(R.string.energy_consent_withdraw_body)) },
            confirmButton = { TextButton(onClick = viewModel::onDialogConfirm) { Text(stringResource(R.string.dialog_button_ok)) } },
            dismissButton = { TextButton(onClick = viewModel::onDialogDismiss) { Text(stringResource(R.string.dialog_button_cancel)) } },
        )
    }
}
