/*
 * Enumerates four dashboard widgets, each pairing a string key with an integer matching its
 * declaration order, 0 to 3.
 */
package com.selravik.system2.domain.analytics

enum class EnergyDashboardWidget(private val widgetName: String, private val number: Int){
    MonthlyConsumption("monthlyConsumption", 0),
    CurrentSpotPrice("currentSpotPrice", 1),
    SpotPriceGraph("spotPriceGraph", 2),
    /**
     * The semicolon ends the constant list so the companion object can follow.
     */
    SimilarHomes("similarHomes", 3);
    companion object
}
