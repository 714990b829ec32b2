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
{
    companion object {
        /**
         * The lowered copy UsageStateAction.java calls: the state, its fields in order up to [categories] (the later
         * [repetitionItems] is kept), then a mask whose bit i set keeps the state's field i (as the compiled copy does).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: EnergyUsageState, isLoading: Boolean, isError: Boolean, olderDateRangeAvailable: Boolean,
            newerDateRangeAvailable: Boolean, currentDateRange: String?, selectedDate: LocalDate?,
            energyChart: ConsumptionChartState?, overlayChart: ConsumptionChartState?, selectedResolution: GraphResolution?,
            selectedOverlay: Overlay?, poaState: UiPoaState?, showGraphUnavailable: Boolean, categories: List<String>?, mask: Int,
        ): EnergyUsageState = state.copy(
            isLoading = if ((mask and 1) != 0) state.isLoading else isLoading,
            isError = if ((mask and 2) != 0) state.isError else isError,
            olderDateRangeAvailable = if ((mask and 4) != 0) state.olderDateRangeAvailable else olderDateRangeAvailable,
            newerDateRangeAvailable = if ((mask and 8) != 0) state.newerDateRangeAvailable else newerDateRangeAvailable,
            currentDateRange = if ((mask and 16) != 0) state.currentDateRange else currentDateRange,
            selectedDate = if ((mask and 32) != 0) state.selectedDate else selectedDate as LocalDate,
            energyChart = if ((mask and 64) != 0) state.energyChart else energyChart as ConsumptionChartState,
            overlayChart = if ((mask and 128) != 0) state.overlayChart else overlayChart,
            selectedResolution = if ((mask and 256) != 0) state.selectedResolution else selectedResolution as GraphResolution,
            selectedOverlay = if ((mask and 512) != 0) state.selectedOverlay else selectedOverlay as Overlay,
            poaState = if ((mask and 1024) != 0) state.poaState else poaState as UiPoaState,
            showGraphUnavailable = if ((mask and 2048) != 0) state.showGraphUnavailable else showGraphUnavailable,
            categories = if ((mask and 4096) != 0) state.categories else categories as List<String>,
        )
    }
}
