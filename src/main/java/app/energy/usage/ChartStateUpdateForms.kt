package app.energy.usage

import app.device.DeviceUtils2
import app.energy6.ConsumptionItem
import usage.DeviceConsumption

// The forms ChartStateUpdate and its callers use for the categories' load (LoadCategoriesCoroutine).

/** The device kinds' usage items from a list read as untyped values: its device consumptions, in order. */
internal fun DeviceUtils2.Companion.buildConsumptionItems(values: List<*>): List<ConsumptionItem> =
    buildConsumptionItems(values.filterIsInstance<DeviceConsumption>())

/**
 * Mode [mode]'s reducer over the value a use case's fetch hands back: EnergyUseCase.fetchEnergyData answers in its
 * one home-typed Result, so the value is taken as the list its kind fetched; any other value (a home) holds no
 * items and counts as an empty list.
 */
internal fun ChartStateUpdate(mode: Int, viewModel: TortaTixUsageViewModel, fetched: Any?): ChartStateUpdate =
    ChartStateUpdate(mode, viewModel, fetched as? List<*> ?: emptyList<Any?>())
