package airquality.ui.state

import com.selravik.system2.screen.energy.details.TortaTixModels.Tab
import energy.analytics.EnergyAnalyticsTracker

/**
 * Logs the energy details page [tab] as a screen view (the prices or the usage page; SettingsContentRenderer
 * kind 1 on each tab change), as the energy screens' routes are logged.
 */
internal fun EnergyAnalyticsTracker.trackTab(tab: Tab) = logScreen(
    when (tab) {
        Tab.Prices -> "TortaTixPricesScreen"
        Tab.Usage -> "TortaTixUsageScreen"
    },
    "TortaTixScreen",
)
