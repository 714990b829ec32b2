/*
 * Maps analytics consent strings to enum entries that carry an optional boolean.
 */
package com.selravik.system2.data.model.dto.energy.home

enum class EnergyAnalyticsState(val value: String, val booleanValue: Boolean?) {
    Enabled("enabled", true),
    Disabled("disabled", false),
    Unknown("not_set", null);

    companion object {
        fun getByValue(value: String): EnergyAnalyticsState {
            // Any unmatched string, even one that differs only in case, yields Unknown.
            return entries.find { it.value == value } ?: Unknown
        }
    }
}
