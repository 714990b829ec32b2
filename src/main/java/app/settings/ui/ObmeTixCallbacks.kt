package app.settings.ui

import android.content.Intent
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationActivity

/**
 * What the hub settings' rows open (ObmeTixItems, SettingsMenuItems): the holder the settings route
 * builds over the hub settings' nav controller (navigation/obme_tix_nav_graph.xml).
 */
typealias ObmeTixCallbacks = ObmeTixHolder

internal fun ObmeTixHolder.goToEditHubName() = viewModel.navigate(R.id.to_edit_hub_name)

internal fun ObmeTixHolder.goToDefaultTemperature() = viewModel.navigate(R.id.to_default_temperature)

internal fun ObmeTixHolder.goToControlAnywhere() = viewModel.navigate(R.id.to_control_anywhere)

internal fun ObmeTixHolder.goToUserProfiles() = viewModel.navigate(R.id.to_user_profiles)

internal fun ObmeTixHolder.goToPowerOnSettings() = viewModel.navigate(R.id.to_power_on_settings)

internal fun ObmeTixHolder.showProductInfo() = viewModel.navigate(R.id.to_product_information)

internal fun ObmeTixHolder.goToActivityLog() = viewModel.navigate(R.id.to_activity_log)

/** The integrations (Alexa, Google, Matter) have their own activity. */
internal fun ObmeTixHolder.goToIntegrations() {
    val context = viewModel.context
    context.startActivity(Intent(context, IntegrationActivity::class.java))
}
