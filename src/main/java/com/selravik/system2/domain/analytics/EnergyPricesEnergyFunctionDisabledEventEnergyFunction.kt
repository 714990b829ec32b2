package com.selravik.system2.domain.analytics

/**
 * Identical values to the Enabled variant, yet kept as a distinct type.
 */
enum class EnergyPricesEnergyFunctionDisabledEventEnergyFunction(val value: String) {
    SpotPrice("spotPrice"),

    Consumption("consumption"),
}
