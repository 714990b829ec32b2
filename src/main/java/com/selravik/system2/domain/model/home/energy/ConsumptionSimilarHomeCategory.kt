/*
 * Groups for similar-home comparisons. Each carries a snake_case category string that is private,
 * so only code inside this enum can read it.
 */
package com.selravik.system2.domain.model.home.energy

enum class ConsumptionSimilarHomeCategory(private val category: String) {
    HOUSE_TYPE(category = "house_type"),
    HEATING_TYPE_PRIMARY(category = "heating_type_primary"),

    LIVING_AREA(category = "living_area"),

    PERSONS(category = "persons"),

    OTHER(category = "other")
}
