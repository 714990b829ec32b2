/*
 * Home extras. isSingleCheck is true only for SolarPanel, and the restricted list is empty.
 */
package com.selravik.system2.domain.model.home.energy

enum class HomeExtra {
    ElectricVehicle,
    SwimmingPool,
    SolarPanel;

    fun isSingleCheck() = listOf(SolarPanel).contains(this)

    companion object {

        @JvmField
        val restricted = emptyList<HomeExtra>()
    }
}
