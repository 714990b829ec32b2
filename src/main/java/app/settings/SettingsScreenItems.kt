/*
 * Builds the settings list's items as hand-lowered lazy-item bodies. SettingsActionItem maps a
 * kind number to a label and a SettingsActions callback. SettingsStateItem draws the hub card or
 * the energy profile row from a SettingsUiState. SettingsComposableSingletons holds the fixed
 * headers, divider and bottom gap. The list invokes each item class with its composer and changed
 * flags; the item skips when those flags and the composer allow it, and otherwise draws its
 * content through invokeComposable. The rows only read the state given at construction and hand
 * taps to the actions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.tokens.Dimens
import app.ui.compose5.SectionTitle
import app.ui.compose5.SettingsRow
import app.ui2.AppText
import app.ui2.AppTheme
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import designsystem.LoadingIndicator

/**
 * One row of the settings list that only opens something (SettingsScreenBlock): [kind] picks the
 * row, its label and the action a tap calls.
 */
internal class SettingsActionItem(
    private val actions: SettingsActions,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The body is skipped only when the flags' bits 0x11 come to exactly 16 (bit 4 set, bit 0
        // clear) and the composer is skipping. For example, changed = 16 can skip, while changed =
        // 17 or 0 always draws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Any kind outside 0 to 5 falls to the pairing info row, so kind 6 and kind 9 both show
        // pairing.
        val (label, action) = when (kind) {
            0 -> R.string.settings_row_restart_onboarding to actions::restartOnboarding
            1 -> R.string.settings_row_terms to actions::openTermsPage
            2 -> R.string.settings_row_experimental_features to actions::openExperimentalFeatures
            3 -> R.string.settings_row_energy to actions::showEnergyDialog
            4 -> R.string.settings_row_obmetix to actions::openObmeTix
            5 -> R.string.settings_row_support to actions::openSupportPage
            else -> R.string.settings_row_pairing to actions::showPairingInfo
        }
        // The action is a bound member reference, so a tap calls that method on the
        // SettingsActions given at construction.
        invokeComposable(composer) { SettingsRow(label = stringResource(label), onClick = action) }
    }
}

/**
 * A row of the settings list that shows the screen's state: the hub card (kind 0) or the home's
 * energy profile (kind 1).
 */
internal class SettingsStateItem(
    private val state: SettingsUiState,
    private val actions: SettingsActions,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only kind 0 picks the hub card; every other kind, not just 1, draws the energy profile
        // row.
        when (kind) {
            0 -> invokeComposable(composer) { HubCard(state, actions) }
            else -> invokeComposable(composer) { EnergyProfileRow(state, actions) }
        }
    }
}

/** The hub card: a forgotten hub offers to add one; else the hub's name, and its status while disconnected. */
@Composable
private fun HubCard(state: SettingsUiState, actions: SettingsActions) {
    // A forgotten hub shows only the add row and returns early, so neither the hub's name nor its
    // disconnected status is drawn.
    if (state.hubForgotten) {
        SettingsRow(label = stringResource(R.string.settings_hub_add), onClick = actions::addHubCardClicked)
        return
    }
    // An empty customName falls back to the default hub name string.
    val name = state.customName.ifEmpty { stringResource(R.string.settings_hub_name_default) }
    SettingsRow(label = name, onClick = actions::hubCardClicked)
    // The status line is drawn under the name row only while the hub is disconnected.
    if (state.hubDisconnected) {
        AppText(
            text = stringResource(R.string.settings_hub_disconnected),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
            color = AppTheme.colors.textSecondary,
        )
    }
}

/** The energy profile row: usable once the profile is available, with a spinner while it loads. */
@Composable
private fun EnergyProfileRow(state: SettingsUiState, actions: SettingsActions) {
    // The row is enabled only when the profile is available and not loading. For example,
    // available = true with loading = true gives a disabled row and a spinner.
    SettingsRow(
        label = stringResource(R.string.energy_settings_home_energy_profile_title),
        enabled = state.isEnergyProfileAvailable && !state.loadingEnergyProfile,
        onClick = actions::showEnergyProfileInfo,
    )
    // The spinner wins over the tooltip: while loading, the tooltip stays hidden even when
    // showEnergyTooltip is true.
    if (state.loadingEnergyProfile) {
        LoadingIndicator(Modifier.padding(horizontal = Dimens.contentPadding))
    } else if (state.showEnergyTooltip) {
        AppText(
            text = stringResource(R.string.settings_energy_profile_tooltip),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
            color = AppTheme.colors.textSecondary,
        )
    }
}

/** The settings list's fixed items: section headers, the energy block's divider and the bottom gap. */
object SettingsComposableSingletons {

    /**
     * These bodies are plain values built once, so every list that uses them shares the same
     * lambda instances.
     */
    val goodToKnowHeader: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(R.string.settings_section_good_to_know))
    }

    val energyDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(Modifier.padding(horizontal = Dimens.contentPadding), color = AppTheme.colors.divider)
    }

    val generalHeader: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(R.string.settings_section_general))
    }

    val moreHeader: @Composable LazyItemScope.() -> Unit = {
        SectionTitle(stringResource(R.string.settings_section_more))
    }

    /**
     * Leaves a fixed 70 dp gap below the last item.
     */
    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(70.dp))
    }
}
