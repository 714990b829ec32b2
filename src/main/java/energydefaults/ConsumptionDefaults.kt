/*
 * Holds a fixed lookup from a device kind's title resource id to its chart item, built once when
 * the object is first used. Each entry pairs the title id with a ConsumptionItem made from that
 * same id plus its icon, colour and description ids.
 */
package energydefaults

import app.R
import app.energy6.ConsumptionItem
import ui.text.ColorResource

/**
 * The device usage chart's item of each device kind, keyed by its title (the kinds
 * DeviceUtils2.buildConsumptionItems names): icon, colour and description, with no usage yet.
 */
object ConsumptionDefaults {
    /**
     * Returns a pair rather than the item alone, so mapOf can take each call directly. The title
     * id is both the key and the item's first field, so a lookup by title yields an item carrying
     * that same title. The colour id is wrapped in ColorResource before it goes into the item.
     */
    private fun item(titleResId: Int, iconResId: Int, colorResId: Int, descriptionResId: Int) =
        titleResId to ConsumptionItem(titleResId, iconResId, ColorResource(colorResId), descriptionResId)

    /**
     * Keys are title ids, so a repeated title would keep only the last entry. The other kind's
     * entry reuses its title string as its description.
     */
    val itemsByTitle: Map<Int, ConsumptionItem> = mapOf(
        item(R.string.device_utils2_light_consumption, R.drawable.ic_light_bulb, R.color.device_consumption_light, R.string.device_consumption_light_description),
        item(R.string.device_utils2_sensor_consumption, R.drawable.m_dns_parser_sensor, R.color.device_consumption_sensor, R.string.device_consumption_sensor_description),
        item(R.string.device_utils2_repeater_consumption, R.drawable.m_dns_parser_repeater, R.color.device_consumption_repeater, R.string.device_consumption_repeater_description),
        item(R.string.device_utils2_speaker_consumption, R.drawable.icn_monochrome_speaker, R.color.device_consumption_speaker, R.string.device_consumption_speaker_description),
        item(R.string.device_utils2_outlet_consumption, R.drawable.ic_outlet, R.color.device_consumption_outlet, R.string.device_consumption_outlet_description),
        item(R.string.device_utils2_air_purifier_consumption, R.drawable.icn_monochrome_airpurifier, R.color.device_consumption_air_purifier, R.string.device_consumption_air_purifier_description),
        item(R.string.device_utils2_television_consumption, R.drawable.ic_sound_remote, R.color.device_consumption_television, R.string.device_consumption_television_description),
        item(R.string.device_utils2_controller_consumption, R.drawable.m_dns_parser_controller, R.color.device_consumption_controller, R.string.device_consumption_controller_description),
        item(R.string.device_utils2_water_valve_consumption, R.drawable.leakage_sensor, R.color.device_consumption_water_valve, R.string.device_consumption_water_valve_description),
        item(R.string.device_utils2_blind_consumption, R.drawable.icn_monochrome_blind, R.color.device_consumption_blind, R.string.device_consumption_blind_description),
        item(R.string.device_utils2_other_consumption, R.drawable.icon_other, R.color.device_consumption_other, R.string.device_utils2_other_consumption),
    )
}
