package com.selravik.system2.domain.analytics

/**
 * The EnergyPrices analytics events and the values their parameters take.
 */
object EnergyPrices {
    object EnergyFunctionDisabledEvent {
        /**
         * Identical values to the Enabled variant, yet kept as a distinct type.
         */
        enum class EnergyFunction(val value: String) {
            SpotPrice("spotPrice"),

            Consumption("consumption"),
        }
    }

    object EnergyFunctionEnabledEvent {
        /**
         * Identical values to the Disabled variant; the two types are not interchangeable.
         */
        enum class EnergyFunction(val value: String) {
            SpotPrice("spotPrice"),

            Consumption("consumption"),
        }
    }
}
