package app.energy.usage

import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay
import kotlinx.datetime.LocalDate

/**
 * No field has a default, so every copy starts from a complete EnergyUsageState. overlayChart is null
 * whenever GraphStateUpdater resets selectedOverlay to None.
 */
data class EnergyUsageState(
    val isLoading: Boolean,
    val isError: Boolean,
    val olderDateRangeAvailable: Boolean,
    val newerDateRangeAvailable: Boolean,
    val currentDateRange: String?,
    val selectedDate: LocalDate,

    val energyChart: ConsumptionChartState,
    val overlayChart: ConsumptionChartState?,

    @JvmField
    val selectedResolution: GraphResolution,
    val selectedOverlay: Overlay,
    @JvmField
    val poaState: UiPoaState,
    val showGraphUnavailable:Boolean,
    val categories:List<String>,
    /** The device kinds' usage items (ChartStateUpdate mode 0, from the categories' load). */
    val repetitionItems: List<app.energy6.ConsumptionItem> = emptyList(),

    )
