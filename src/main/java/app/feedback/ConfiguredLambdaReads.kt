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

// What ConfiguredLambda kinds 20 and 26 (the energy dashboard's and the consent screen's home update) read, under the
// names they use: the home's energy use case, its cloud storage and the stored virtual home's id.

/** The dashboard's energy home use case (its power of attorney source; every use case there wraps the one repository). */
internal val app.energy5.EnergyDashboardViewModel.repository: app.energy.EnergyUseCase
    get() = poaFlow

/** The consent screen's energy home use case. */
internal val energy.ConsentViewModel.repository: app.energy.EnergyUseCase
    get() = homeUseCase

/** The home's cloud storage (the virtual home and its energy zone) behind the use case's repository. */
internal val app.energy.EnergyUseCase.store: app.data.storage.VirtualHomeStorage
    get() = energyRepository.homeSmartCloudStorage

/** The stored cloud home as it changes (the storage's snapshot is always a HomeSmartCloudData). */
@Suppress("UNCHECKED_CAST")
internal val app.data.storage.VirtualHomeStorage.profile: kotlinx.coroutines.flow.StateFlow<home.profile.HomeSmartCloudData>
    get() = asReadOnlyStateFlow() as kotlinx.coroutines.flow.StateFlow<home.profile.HomeSmartCloudData>

/** The stored virtual home's id; null while the home has none. */
internal val home.profile.HomeSmartCloudData.id: String?
    get() = virtualHomeData?.id

/** Whether the home's energy management runs: its power of attorney is in place (PoaState.Ok). */
internal val app.energy6.EnergyHome.isActive: Boolean
    get() = poaState == com.selravik.system2.domain.model.home.energy.PoaState.Ok

/**
 * The energy home's name. The energy home holds no name of its own, only its address's postal code, which is
 * what names it in the energy screens (null when not given).
 */
internal val app.energy6.EnergyHome.name: String?
    get() = postalCode

/**
 * [count] lazy list rows whose content is a compiled composable body taking the row's index (ConfiguredLambda kinds 7,
 * 11, 12, 13, 14: `scope.items(n, null, contentType, ComposableLambda(...))`).
 */
internal fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: androidx.compose.runtime.internal.ComposableLambda,
) = items(count, key, contentType) { index -> itemContent.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }

/** The region the user picked (ConfiguredLambda kind 15), as the repository reads it. */
internal fun app.consent.RegionRepository.currentRegion() = getCurrentRegion()
