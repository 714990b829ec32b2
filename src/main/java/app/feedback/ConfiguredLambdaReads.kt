package app.feedback

import app.energy.usage.ConsumptionChartState
import app.energy.usage.EnergyChartFactory
import app.energy.usage.EnergyUsageState
import app.energy.usage.TortaTixUsageViewModel
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.LocalDate

// What ConfiguredLambda kind 1 (LoadPricesCoroutine's failed load: the period kept, the chart it already had) reads
// on the energy usage screen, under the names it uses.

/** The usage screen's chart builder (its mapper). */
internal val TortaTixUsageViewModel.chartFactory: EnergyChartFactory
    get() = mapper

/** The resolution picked on the screen. */
internal val StateFlow<EnergyUsageState>.resolution: GraphResolution
    get() = value.selectedResolution

/** The chart the state already shows. */
internal val EnergyUsageState.chartData: ConsumptionChartState
    get() = energyChart

/** The title of [period] at [resolution] (a day, a week's range, a month or a year). */
internal fun EnergyChartFactory.formatTitle(resolution: GraphResolution, period: LocalDate): String =
    EnergyChartFactory.formatDateTitle(resolution, period)

/** [chart] titled for [period] at [resolution]; its points stay as they were. */
internal fun EnergyChartFactory.buildChart(chart: ConsumptionChartState, period: LocalDate, resolution: GraphResolution) =
    chart.copy(currentDateRangeTitle = formatTitle(resolution, period))

/**
 * The usage state with [period] selected ([hasSelection]: the date stays picked even though its data failed to load),
 * [title] as its date range and [chart] shown.
 */
internal fun EnergyUsageState.copy(
    isLoading: Boolean,
    hasSelection: Boolean,
    title: String,
    period: LocalDate,
    chart: ConsumptionChartState,
) = copy(
    isLoading = isLoading,
    currentDateRange = title,
    selectedDate = if (hasSelection) period else selectedDate,
    energyChart = chart,
)

/** The slider's value set to [value] (ConfiguredLambda kind 3, before the value is handed on). */
internal fun androidx.compose.runtime.MutableFloatState.update(value: Float) {
    floatValue = value
}

/** The region screen's state with [selectedRegion] picked in its list and [regions] offered (ConfiguredLambda kind 15). */
internal fun app.region3.RegionUiState.copy(
    selectedRegion: com.selravik.system2.data.model.dto.region.UiRegion?,
    regions: List<com.selravik.system2.data.model.dto.region.UiRegion>?,
) = copy(selectableRegion = selectedRegion, regions = regions)

/**
 * A lazy list item whose content is a compiled composable body held by a Java cache (ConfiguredLambda kinds 8, 12, 13,
 * 22: ComposeCache, DialogSpecs, ActivityLogComposables, SettingsSectionHeaders): the body runs in the item's scope.
 */
internal fun androidx.compose.foundation.lazy.LazyListScope.item(
    key: Any? = null,
    content: androidx.compose.runtime.internal.ComposableLambda,
) = item(key) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

/** The sound source screen's sources, listed one row each below its no-source card (kind 14). */
internal val app.welneRia.ScreenState2.items: List<app.device.model.AudioSource2>
    get() = audioSources

/**
 * The sound source screen's banner image, set once its sources are loaded (kind 14): without it the list shows
 * nothing yet (the banner kind asserts it is there).
 */
internal val app.welneRia.ScreenState2.activeIndex: Int?
    get() = imageResourceId

/**
 * The appliance step with its rows regrouped: the rows of [kitchenAppliances] and of [other], in those orders, taken
 * from the rows the step already has (each keeps its title, count and count callback; an appliance without a row is
 * left out), the confirm button's progress and enabled flags as given (ConfiguredLambda kind 5).
 */
internal fun app.energy.appliances.EnergyOnboardingAppliancesState.copy(
    kitchenAppliances: List<com.selravik.system2.domain.model.home.energy.HomeAppliance>,
    other: List<com.selravik.system2.domain.model.home.energy.HomeAppliance>,
    showButtonLoading: Boolean,
    confirmButtonEnabled: Boolean,
): app.energy.appliances.EnergyOnboardingAppliancesState {
    val rows = (this.kitchenAppliances + this.other).associateBy { it.appliance }
    return copy(
        kitchenAppliances = kitchenAppliances.mapNotNull { rows[it] },
        other = other.mapNotNull { rows[it] },
        showButtonLoading = showButtonLoading,
        confirmButtonEnabled = confirmButtonEnabled,
    )
}
