/*
 * Reports an energy function being disabled by sending that function's value under
 * energy_function. The enabled event uses the same key but a different name.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.EnergyPrices.EnergyFunctionDisabledEvent.EnergyFunction

/**
 * An energy function got disabled.
 */
data class EnergyFunctionDisabledEvent(val energyFunction: EnergyFunction) : AnalyticsEvent {

    override val parameters : Map<String, Any?> = mapOf(
        "energy_function" to energyFunction.value
    )

    override fun getName(): String {
        return "energy_function_disabled"
    }
}
