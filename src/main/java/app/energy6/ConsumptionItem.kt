package app.energy6

/**
 * One category of the home's consumption breakdown: [value] in kWh for the period and
 * [percentage] its share of the total. HomeEnergyRepository maps each breakdown category to one
 * subtype; any category it does not know becomes [OtherConsumption].
 */
sealed class ConsumptionItem {
    abstract val value: Double
    abstract val percentage: Double
}

data class HeatingConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()

data class FridgeFreezerConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()

data class CoolingConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()

data class CookingConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()

data class ElectricVehicleConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()

data class AlwaysOnConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()

data class ConsumerElectronicsConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()

data class WaterHeatingConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()

data class WashingConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()

data class LightingConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()

data class OtherConsumption(override val value: Double, override val percentage: Double) : ConsumptionItem()
