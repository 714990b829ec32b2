package energy.analytics2

import energy.analytics.EnergyAnalyticsTracker

/** The energy analytics under the name the energy details screen (SettingsContentRenderer kind 1) holds them by. */
typealias EnergyAnalytics = EnergyAnalyticsTracker
