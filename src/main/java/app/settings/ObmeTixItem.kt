/*
 * Renders the hub row of the settings list as a lazy-list item function that writes to the
 * Composer directly. As with the other items, composition is skipped when the change bits show no
 * change and the composer is skipping. Mode 0 draws a hub card from the UI state, using an add-hub
 * card when the account has no hubs and a status card otherwise. Any other mode draws an action
 * button that opens the hub settings screen. Enablement and status come from SettingsUiState, and
 * every click goes through SettingsActions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.compose5.ActionButton
import app.ui.compose5.AddHubCard
import app.ui.compose5.HubCard
import app.ui2.stringResource
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import com.selravik.system2.R

internal class ObmeTixItem(
    private val state: SettingsUiState,
    private val actions: SettingsActions,
    private val mode: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only mode 0 shows the hub card; every other value shows the settings button.
        when (mode) {
            0 -> invokeComposable(composer) {
                // Both card variants share this padding, so they line up at the same inset.
                val modifier = Modifier
                    .padding(horizontal = Dimens.f)
                    .padding(top = Dimens.f)
                // hubForgotten is true when the preferences list of hubs ordered by connection
                // time is empty.
                if (state.hubForgotten) {
                    // No hub left on the account: offer to add one
                    AddHubCard(
                        title = stringResource(2132020504),
                        onClick = actions::addHubCardClicked,
                        modifier = modifier,
                    )
                } else {
                    // disconnected is true for any connection status other than
                    // WEB_SOCKET_CONNECTED, including intermediate states.
                    HubCard(
                        modifier = modifier,
                        disconnected = state.hubDisconnected,
                        name = state.customName,
                        onClick = actions::hubCardClicked,
                    )
                }
            }
            else -> invokeComposable(composer) {
                // The button is greyed out unless the energy profile is available; a click
                // launches the hub settings activity through the result launcher.
                ActionButton(
                    value = R.drawable.ic_iQ_Tab_Settings_56,
                    text = stringResource(R.string.hub_settings_title),
                    modifier = Modifier
                        .padding(horizontal = Dimens.f),
                    enabled = state.isEnergyProfileAvailable,
                    onClick = { actions.openObmeTix() },
                )
            }
        }
    }
}
