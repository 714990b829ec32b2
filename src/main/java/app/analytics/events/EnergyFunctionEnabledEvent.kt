/*
 * Reports an energy function being enabled. Its EnergyFunction type is nested under the enabled
 * event, separate from the disabled event's own type.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.EnergyPrices.EnergyFunctionEnabledEvent.EnergyFunction

/**
 * An energy function got enabled.
 */
data class EnergyFunctionEnabledEvent(val energyFunction: EnergyFunction) : AnalyticsEvent {

    override val parameters : Map<String, Any?> = mapOf(
        "energy_function" to energyFunction.value
    )

    override fun getName(): String {
        return "energy_function_enabled"
    }
}
