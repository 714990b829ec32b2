package hubs

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment

/**
 * An action of the power-on settings screen, by [kind]: 1 = its top bar's back arrow, one step up in the settings'
 * navigation (SettingsScreenContent kind 20).
 */
class HubCallback(private val fragment: PowerOnRoomsSettingsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.navController.navigateUp()
            else -> throw IllegalStateException("No power-on settings action of kind $kind")
        }
    }
}
