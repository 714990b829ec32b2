/*
 * Keeps one template category per consumption kind and turns the repository's consumption items
 * into filled-in categories for the screen. A template carries only resource ids: a name, an icon,
 * a colour wrapped in ColorResource, and a description. of(item) picks the template that matches
 * the item's class, or takes the item's own category for a device kind, and copies it with the
 * item's rounded numbers; of(items) does this for a whole list and sorts the result. Because the
 * templates are shared, copy leaves them unchanged.
 */
package app.consumption.data

import app.R
import app.consumption.ConsumptionCategoryModel
import app.energy6.AlwaysOnConsumption
import app.energy6.ConsumerElectronicsConsumption
import app.energy6.ConsumptionItem
import app.energy6.CookingConsumption
import app.energy6.CoolingConsumption
import app.energy6.DeviceKindConsumption
import app.energy6.ElectricVehicleConsumption
import app.energy6.FridgeFreezerConsumption
import app.energy6.HeatingConsumption
import app.energy6.LightingConsumption
import app.energy6.OtherConsumption
import app.energy6.WashingConsumption
import app.energy6.WaterHeatingConsumption
import ui.text.ColorResource
import kotlin.math.roundToInt

/**
 * The consumption breakdown's categories (one per ConsumptionItem kind HomeEnergyRepository maps
 * the breakdown to): name, icon, colour and description, without data until [of] fills them.
 */
object ConsumptionCategories {
    /**
     * Only four fields are passed in. The model's other fields keep their constructor defaults
     * until of copies real data in.
     */
    private fun category(nameResId: Int, iconResId: Int, colorResId: Int, descriptionResId: Int) =
        ConsumptionCategoryModel(nameResId, iconResId, ColorResource(colorResId), descriptionResId)

    val heating = category(R.string.consumption_category_heating, R.drawable.ic_consumption_heating, R.color.consumption_category_heating, R.string.consumption_category_heating_description)
    val fridgeFreezer = category(R.string.consumption_category_fridge_freezer, R.drawable.ic_consumption_fridge_freezer, R.color.consumption_category_fridge_freezer, R.string.consumption_category_fridge_freezer_description)
    val cooling = category(R.string.consumption_category_cooling, R.drawable.icon_snowflake, R.color.consumption_category_cooling, R.string.consumption_category_cooling_description)
    val cooking = category(R.string.consumption_category_cooking, R.drawable.ic_consumption_cooking, R.color.consumption_category_cooking, R.string.consumption_category_cooking_description)
    val electricVehicle = category(R.string.consumption_category_electric_vehicle, R.drawable.rooms_car, R.color.consumption_category_electric_vehicle, R.string.consumption_category_electric_vehicle_description)
    val alwaysOn = category(R.string.consumption_category_always_on, R.drawable.s_settings_power_plug, R.color.consumption_category_always_on, R.string.consumption_category_always_on_description)
    val consumerElectronics = category(R.string.consumption_category_consumer_electronics, R.drawable.ic_consumption_consumer_electronics, R.color.consumption_category_consumer_electronics, R.string.consumption_category_consumer_electronics_description)
    val waterHeating = category(R.string.consumption_category_water_heating, R.drawable.rooms_shower, R.color.consumption_category_water_heating, R.string.consumption_category_water_heating_description)
    val washing = category(R.string.consumption_category_washing, R.drawable.ic_consumption_washing, R.color.consumption_category_washing, R.string.consumption_category_washing_description)
    val lighting = category(R.string.consumption_category_lighting, R.drawable.ic_light_bulb, R.color.consumption_category_lighting, R.string.consumption_category_lighting_description)
    val other = category(R.string.consumption_category_other, R.drawable.icon_other, R.color.consumption_category_other, R.string.consumption_category_other_description)

    /** Every category, in the order the information sheet explains them. */
    val all: List<ConsumptionCategoryModel> = listOf(
        heating, fridgeFreezer, cooling, cooking, electricVehicle, alwaysOn,
        consumerElectronics, waterHeating, washing, lighting, other,
    )

    /** The category of [item], holding its kWh and share (rounded) and drawn in full colour. */
    fun of(item: ConsumptionItem): ConsumptionCategoryModel {
        // This when has no else branch, so it must be exhaustive over ConsumptionItem's sealed
        // subtypes. A new subtype stops compiling until a branch is added here. A device kind item
        // brings its own category, which is then copied just like the templates.
        val category = when (item) {
            is HeatingConsumption -> heating
            is FridgeFreezerConsumption -> fridgeFreezer
            is CoolingConsumption -> cooling
            is CookingConsumption -> cooking
            is ElectricVehicleConsumption -> electricVehicle
            is AlwaysOnConsumption -> alwaysOn
            is ConsumerElectronicsConsumption -> consumerElectronics
            is WaterHeatingConsumption -> waterHeating
            is WashingConsumption -> washing
            is LightingConsumption -> lighting
            is OtherConsumption -> other
            is DeviceKindConsumption -> item.category
        }
        // roundToInt rounds to the nearest integer, with ties going up, so 12.5 kWh becomes 13.
        // Each share is rounded on its own, so shares of 33.33, 33.33 and 33.34 show as 33, 33 and
        // 33, which add to 99. The list sort uses these rounded values, so 10.4 and 10.2 both
        // become 10 and keep their incoming order. colorFade 1f draws the category in full colour.
        return category.copy(value = item.value.roundToInt(), percentage = item.percentage.roundToInt(), colorFade = 1f)
    }

    /** The breakdown as the screen's categories, the largest consumption first. */
    fun of(items: List<ConsumptionItem>): List<ConsumptionCategoryModel> = items.map(::of).sortedByDescending { it.value }
}
