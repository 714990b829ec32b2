package com.selravik.system2.domain.analytics

/**
 * Values match EnergyDashboardWidget's widgetName strings, but the two enums are unrelated types.
 */
enum class EnergyConsumptionEnergyDashboardWidgetEventWidget(val value: String) {
    MonthlyConsumption("monthlyConsumption"),

    CurrentSpotPrice("currentSpotPrice"),

    SpotPriceGraph("spotPriceGraph"),

    SimilarHomes("similarHomes"),
}
