/*
 * Four consumption periods, declared from shortest to longest, from Day to Year.
 */
package com.selravik.system2.domain.model.home.energy

enum class EnergyConsumptionPeriod {
    Day, Week, Month, Year
}
