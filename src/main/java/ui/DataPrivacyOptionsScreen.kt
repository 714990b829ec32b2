/*
 * Lays out the data and privacy settings as a scrolling column of tappable cards: two cards are
 * always shown and two depend on the flags the caller passes. Each card only forwards its tap to a
 * method reference on the actions object, so the screen keeps no state and simply recomposes when
 * a flag changes.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.ClickableTitleCard
import com.selravik.system2.R
import settings.dataprivacy.DataPrivacyOptionsActions

/**
 * The data and privacy options (DataPrivacyOptionsFragment): the hub's data consent, the energy
 * data's privacy statement while an energy profile exists ([showEnergyEfficiency]), the Matter
 * bridge while the hub is connected ([navigationToMatterSettings]) and the terms; each row opens
 * its screen through [actions].
 */
@Composable
fun DataPrivacyOptionsScreen(
    actions: DataPrivacyOptionsActions,
    navigationToMatterSettings: Boolean,
    showEnergyEfficiency: Boolean,
) {
    // The scroll is applied before the padding, so the padding scrolls with the cards instead of
    // staying fixed at the edges; spacedBy keeps the same gap between cards whichever of them are
    // shown.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        // Always present and always first.
        ClickableTitleCard(
            iconResId = R.drawable.icon_settings,
            title = stringResource(R.string.data_privacy_options_hub_data),
            subtitle = null,
            onClick = actions::goIkeaConsent,
        )
        // When the flag is false the card is not composed at all, so no gap is left where it would
        // be.
        if (showEnergyEfficiency) {
            ClickableTitleCard(
                iconResId = R.drawable.ic_logo_energy,
                title = stringResource(R.string.data_privacy_options_energy),
                subtitle = null,
                onClick = actions::goEnergyConsent,
            )
        }
        if (navigationToMatterSettings) {
            ClickableTitleCard(
                iconResId = R.drawable.ic_matter_generic,
                title = stringResource(R.string.data_privacy_options_matter),
                subtitle = null,
                onClick = actions::goMatterSettings,
            )
        }
        // Always last; it reuses the settings icon of the first card.
        ClickableTitleCard(
            iconResId = R.drawable.icon_settings,
            title = stringResource(R.string.data_privacy_terms_link),
            subtitle = null,
            onClick = actions::openTerms,
        )
    }
}
