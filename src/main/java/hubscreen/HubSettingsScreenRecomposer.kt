@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package hubscreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings.ui.ObmeTixHolder
import app.ui2.ObmeTixScreens
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState

/**
 * The hub settings screen's restart: recomposes ObmeTixScreens.ObmeTixScreen with the arguments
 * and changed flags of the pass that set it.
 */
class HubSettingsScreenRecomposer(
    private val hubNameDialog: Boolean,
    private val hubName: String?,
    private val uiState: ObmeTixUiState,
    private val connectedDevice: ObmeTixHolder?,
    private val onBack: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        ObmeTixScreens.ObmeTixScreen(
            hubNameDialog, hubName, uiState, connectedDevice, onBack, composer, updateChangedFlags(changed or 1),
        )
}
