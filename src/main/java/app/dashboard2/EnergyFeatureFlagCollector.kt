/*
 * Watches the feature-flag store and passes each emission, together with three energy flag keys,
 * to a mapping collector that writes through LiveDataCollector kind 1.
 */
package app.dashboard2

import app.device.flow.MappingFlowCollector
import flags.FeatureFlagStore

class EnergyFeatureFlagCollector(private val owner: DashboardViewModel2) {

    suspend fun run() {
        val preferences = owner.preferences
        val keys = arrayOf(
            "showEnergyConsumption_wip",
            "showEnergyInsights_wip",
            "showEnergySpotPrice"
        )
        val flags = (preferences.store as FeatureFlagStore).flags()
        flags.collect(MappingFlowCollector(25, LiveDataCollector(owner, 1), keys))
    }
}
