/*
 * Energy units with string values; KWh maps to lowercase kwh, while Wh keeps its case.
 */
package com.selravik.system2.domain.model.home.energy

enum class EnergyUnit(val value: String) {
    KWh(value = "kwh"),

    Wh(value = "Wh")
}
