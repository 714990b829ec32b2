package app.device

import app.energy6.ConsumptionItem
import app.energy6.DeviceKindConsumption

/**
 * A device usage chart item (ConsumptionDefaults' template of a device kind) holding [consumption]
 * kWh and [percentage] of the home's use, as DeviceUtils2.buildConsumptionItems fills each template.
 * The chart's items are all device kind items; the home's breakdown categories have no template.
 */
internal fun ConsumptionItem.copy(consumption: Int, percentage: Int): ConsumptionItem {
    val template = this as DeviceKindConsumption
    return template.copy(category = template.category.copy(value = consumption, percentage = percentage))
}
