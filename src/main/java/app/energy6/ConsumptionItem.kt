package app.energy6

import app.consumption.ConsumptionCategoryModel
import ui.text.ColorValue

/**
 * One category of the home's consumption breakdown: [value] in kWh for the period and
 * [percentage] its share of the total. HomeEnergyRepository maps each breakdown category to one
 * subtype; any category it does not know becomes [OtherConsumption].
 */
sealed class ConsumptionItem {
    abstract val value: Double
    abstract val percentage: Double

    companion object {
        /** A device kind's item of the device usage chart, with no usage yet (ConsumptionDefaults, DeviceUtils2). */
        operator fun invoke(nameResId: Int, iconResId: Int, color: ColorValue, descriptionResId: Int): ConsumptionItem =
            DeviceKindConsumption(ConsumptionCategoryModel(nameResId, iconResId, color, descriptionResId))
    }
}

/**
 * One device kind's slice of the device usage chart (DeviceUtils2.buildConsumptionItems): its
 * name, icon, colour and description, with its kWh as [value] and its share as [percentage].
 */
data class DeviceKindConsumption(val category: ConsumptionCategoryModel) : ConsumptionItem() {
    override val value: Double get() = category.value.toDouble()
    override val percentage: Double get() = category.percentage.toDouble()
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
