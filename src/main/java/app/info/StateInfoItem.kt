/*
 * Draws the settings list's information block as a hand-built composable lambda. The class takes
 * the lazy item scope, the composer and the change bits itself, so it has to run Compose's skip
 * check and enter its body through invokeComposable. The file-wide suppressions let it reach
 * Compose members that are not public. Each line is drawn by InfoLine, which leaves out an empty
 * value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.tokens.Dimens
import app.ui2.AppText
import app.ui2.AppTheme
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState

/**
 * The settings list's information block (kind 19, the only kind the list creates): the app's
 * version and the hub's model, firmware and serial number, each line left out while it is empty.
 */
internal class StateInfoItem(
    private val state: SettingsUiState,
    private val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The mask keeps two bits of changed. For example, 0x10 gives 16, so the item may skip
        // while the composer is skipping, and 0x11 gives 17, so the column is drawn again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // skipToGroupEnd keeps this group's earlier output in place instead of emitting it
            // again.
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
                // The lines are drawn in a fixed order: app version, hub model, firmware, serial
                // number.
                InfoLine(R.string.settings_info_app_version, state.appVersion)
                InfoLine(R.string.settings_info_hub_model, state.hubModel)
                InfoLine(R.string.settings_info_firmware, state.firmwareVersion)
                InfoLine(R.string.settings_info_serial_number, state.serialNumber)
            }
        }
    }
}

@Composable
private fun InfoLine(label: Int, value: String) {
    // An empty value draws nothing, so a state with no serial number shows three lines.
    if (value.isEmpty()) return
    // The resolved label and the value are joined with a colon and a space, so a label "Version"
    // with the value "3.1" reads "Version: 3.1".
    AppText(text = stringResource(label) + ": " + value, color = AppTheme.colors.textSecondary)
}
