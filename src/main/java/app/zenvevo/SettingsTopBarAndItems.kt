/*
 * Renders one piece of the energy settings screen, chosen by kind. Kind 0 gives the back
 * navigation bar, 1 gives the home energy profile row, and any other value gives the clear module
 * row. Both rows start with a divider and route their clicks to the tracker's navigation methods.
 */
package app.zenvevo

import com.selravik.system2.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose5.ActionTextRow
import app.ui.compose5.BackNavigationBar

class SettingsTopBarAndItems(
    val owner: AnalyticsTracker,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        // The scope argument is never read, so only kind decides the output.
        when (kind) {
            0 -> BackNavigationBar(onBack = owner::onBackClick)

            1 -> {
                RowDivider()
                ActionTextRow(
                    iconRes = R.drawable.s_settings_energy_profile,
                    text = stringResource(id = R.string.energy_settings_home_energy_profile_title),
                    onClick = owner::goToHomeEnergyProfile,
                )
            }

            else -> {
                RowDivider()
                ActionTextRow(
                    iconRes = R.drawable.s_settings_power_plug,
                    text = stringResource(id = R.string.energy_settings_clear_module_title),
                    onClick = owner::goToClearModulesSettings,
                )
            }
        }
    }
}
