package app.ui.compose5

import androidx.lifecycle.viewModelScope
import app.energy.usage.ConsumptionChartState
import app.energy.usage.RefreshCoroutine
import app.energy.usage.TortaTixUsageViewModel
import app.energy.usage.UiPoaState
import app.energy.usage.loadPeriodPrices
import com.selravik.system2.R
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay
import kotlinx.coroutines.launch

// What the energy usage screen (TortaTixUsageContent) reads under other names than the usage state holds.

/** The selected period's title (the date or range the chart shows); empty while no chart is there. */
val ConsumptionChartState?.dateLabel: String get() = this?.currentDateRangeTitle.orEmpty()

/** The lowest value of the shown period, as labelled text. */
val ConsumptionChartState?.minimumValue: String get() = this?.currentDateRangeMinPriceLabel.orEmpty()

/** The highest value of the shown period, as labelled text. */
val ConsumptionChartState?.maximumValue: String get() = this?.currentDateRangeMaxPriceLabel.orEmpty()

/** The average value of the shown period, as labelled text. */
val ConsumptionChartState?.averageValue: String get() = this?.currentDateRangeAvgPriceLabel.orEmpty()

/** The period's total (null while no chart is there). */
val ConsumptionChartState?.totalAmount: String? get() = this?.totalAmount

/** The label of the total for this resolution ("Total this day" ...). */
val GraphResolution.totalTextResId: Int
    get() = when (this) {
        GraphResolution.Day -> R.string.usage_total_day
        GraphResolution.Week -> R.string.usage_total_week
        GraphResolution.Month -> R.string.usage_total_month
        GraphResolution.Year -> R.string.usage_total_year
    }

/** The unit the usage chart's values are in (energy in kWh at every resolution). */
val GraphResolution.unitsResId: Int get() = R.string.usage_unit_kwh

/** The power-of-attorney state is being loaded. */
val UiPoaState.isLoading: Boolean get() = showPoaLoader

/** The power-of-attorney banner is shown over the usage screen. */
val UiPoaState.isBannerVisible: Boolean get() = showPoaBanner

/** The chart's retry: the usage data is fetched again ([RefreshCoroutine], as the screen's refresh action does). */
fun TortaTixUsageViewModel.refreshData() {
    viewModelScope.launch(block = RefreshCoroutine(this))
}

/**
 * The overlay selector: the spot prices are loaded and drawn over the bars (keeping the clicked bar);
 * the average needs no data of its own (drawn from the bars), and None clears the overlay.
 */
fun TortaTixUsageViewModel.selectOverlay(overlay: Overlay) {
    when (overlay) {
        Overlay.SpotPrice -> {
            val clicked = state.value.energyChart.clickedSpotPriceIndex
            viewModelScope.launch { loadPeriodPrices(clicked) }
        }
        else -> updateState { copy(selectedOverlay = overlay, overlayChart = null) }
    }
}
