package settings.dataprivacy

import android.content.Context
import androidx.navigation.NavController
import com.selravik.system2.R
import navigation.LegacyNavigationBridge

/**
 * What the data and privacy options (DataPrivacyOptionsScreen) and the consent toggles
 * (ConsentScreenContent) open, on the settings' navigation controller: the hub's data consent
 * (DataPrivacyFragment), the energy data's privacy statement (PrivacyStatementOptionsFragment) and
 * the Matter bridge's settings (MatterBridgeWrapperFragment).
 */
class DataPrivacyOptionsActions(
    private val navController: NavController,
    private val legacyNavigationBridge: LegacyNavigationBridge,
    private val context: Context,
) {
    /** The hub's data consent (the vendor's data use). */
    fun goIkeaConsent() = navController.navigate(R.id.data_privacy_fragment)

    /** The energy data's privacy statement and consent. */
    fun goEnergyConsent() = navController.navigate(R.id.privacy_statement_options_fragment)

    /** The Matter bridge's settings (offered only while the hub is connected). */
    fun goMatterSettings() = navController.navigate(R.id.matter_bridge_settings_fragment)

    /** The app's terms (the terms screen, through the legacy navigation). */
    fun openTerms() = legacyNavigationBridge.openTermsPage(context)
}
