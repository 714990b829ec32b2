/*
 * Home appliance kinds. Two companion lists split them into kitchen appliances and restricted
 * appliances.
 */
package com.selravik.system2.domain.model.home.energy

enum class HomeAppliance {
    Fridge,
    Freezer,
    FridgeFreezer,
    GasStove,
    GasOven,
    ElectricStove,
    ElectricOven,
    Dishwasher,
    Microwave,
    WashingMachine,
    Dryer,
    Tv,
    GameConsole,
    Laptop,
    StationaryComputer,
    SolarInstalled,
    ElectricCar,
    ElectricShower,
    HotTub,
    SwimmingPool;

    /**
     * Checks by a linear contains over the nine kitchen entries. For example, Dishwasher returns
     * true and Tv returns false.
     */
    fun isKitchenAppliance() = kitchenAppliance.contains(this)

    companion object {
        private val kitchenAppliance = listOf(
            Fridge,
            Freezer,
            FridgeFreezer,
            GasStove,
            GasOven,
            ElectricStove,
            ElectricOven,
            Dishwasher,
            Microwave
        )

        // Exposed as a static Java field. It lists five appliances, none of them in the kitchen
        // list.
        @JvmField
        val restricted = listOf(ElectricShower, HotTub, SolarInstalled, SwimmingPool, ElectricCar)
    }
}
