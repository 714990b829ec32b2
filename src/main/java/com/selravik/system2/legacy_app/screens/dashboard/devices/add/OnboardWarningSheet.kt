/*
 * Shows one onboarding warning as a scrolling column: an optional icon, the title, one row per
 * warning card, then a consent and a no-consent button. All text comes from string resource ids
 * held on the warning and on its cards. Consent first hides the activity binding's warning sheet
 * and then runs the caller's continuation. The private WarningCard lays out each card's optional
 * icon beside its title and warning text.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.ui2.PrimaryButton
import app.ui2.hide
import com.selravik.system2.legacy_app.databinding.ActivityDevicesAddBinding
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarningCard

/**
 * The add-device activity's warning sheet: the warning's title and cards, then its consent button,
 * which closes the sheet and runs [content] (the step goes on), and its no-consent button, which
 * goes back as the activity's back key does (the open sheet closes and the step stays).
 */
@Composable
fun BottomSheet(
    warning: OnboardWarning,
    binding: ActivityDevicesAddBinding,
    activity: DevicesAddActivity,
    content: () -> Unit,
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and a
    // long list of cards stays reachable on a short screen.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(Dimens.Medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.Medium),
    ) {
        // The icon is drawn only when iconResInd is non-null; a null content description marks it
        // as decorative to accessibility services.
        warning.iconResInd?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(48.dp)) }
        Text(stringResource(warning.titleResId), style = MaterialTheme.typography.headlineSmall)
        // Cards appear in list order; an empty list puts the title directly above the buttons.
        warning.warningCards.forEach { WarningCard(it) }
        // The sheet is hidden before content() runs, so it is already closing when the step goes
        // on.
        PrimaryButton(text = stringResource(warning.consentTextButtonResId), onClick = {
            binding.warningSheet.hide()
            content()
        })
        // The suppression covers only the deprecated onBackPressed call, which hands the press to
        // the activity's back handling.
        @Suppress("DEPRECATION")
        OutlinedButton(onClick = { activity.onBackPressed() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(warning.noConsentTextButtonResId))
        }
    }
}

/**
 * Each card is a 32dp icon, or no icon when iconResInd is null, beside a column with the card
 * title over its warning text.
 */
@Composable
private fun WarningCard(card: OnboardWarningCard) {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.Small)) {
        card.iconResInd?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(32.dp)) }
        Column {
            Text(stringResource(card.titleResId), style = MaterialTheme.typography.titleSmall)
            Text(stringResource(card.warningResId), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
