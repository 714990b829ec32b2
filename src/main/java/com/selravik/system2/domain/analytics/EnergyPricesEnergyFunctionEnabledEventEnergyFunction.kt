package com.selravik.system2.domain.analytics

/**
 * Identical values to the Disabled variant; the two types are not interchangeable.
 */
enum class EnergyPricesEnergyFunctionEnabledEventEnergyFunction(val value: String) {
    SpotPrice("spotPrice"),

    Consumption("consumption"),
}
