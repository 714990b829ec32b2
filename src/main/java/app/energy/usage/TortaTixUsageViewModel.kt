package app.energy.usage

import tortatix.PoaUrl
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.datetime.LocalDate
import app.base.BaseViewModel
import app.cache.RepositoryTask
import app.device.DeviceUtils2
import app.energy.EnergyUseCase
import app.energy3.dismissPoa
import app.devicecontrol.SceneReducer
import app.energy6.needsAttention
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import app.energy6.EnergyHome
import app.energy6.isAwaitingSync
import app.ui2.DateTimeUtils
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.home.energy.PoaState
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TortaTixUsageViewModel(
    val repository: RepositoryTask,
    val fetchEnergy: EnergyUseCase,
    val fetchPeriods: EnergyUseCase,
    val fetchResolutions: EnergyUseCase,
    val fetchOverlays: EnergyUseCase,
    val mapper: EnergyChartFactory,
    val fetchTemperatures: EnergyUseCase,
    val fetchUsage: EnergyUseCase,
    val fetchSettings: EnergyUseCase,
    val deviceUtils: DeviceUtils2,
    energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<EnergyUsageState, PoaUrl>() {

    private val _state = MutableStateFlow(
        EnergyUsageState(
            isLoading = false,
            isError = false,
            olderDateRangeAvailable = false,
            newerDateRangeAvailable = false,
            currentDateRange = null,
            selectedDate = DateTimeUtils.currentDateTime,
            energyChart = ConsumptionChartState(graphVisuals = mapper.buildChartColors()),
            overlayChart = null,
            selectedResolution = GraphResolution.Year,
            selectedOverlay = Overlay.None,
            poaState = UiPoaState(),
            showGraphUnavailable = false,
            categories = emptyList()
        )
    )
    override val state: StateFlow<EnergyUsageState> = _state

    init {
        // Kotlin runs initializers and init blocks in declaration order. _state must stay declared
        // above this block, or it would still be null here.
        loadEnergy(_state.value.selectedDate)
        viewModelScope.launch { loadSettings() }
        viewModelScope.launch { observeFlow() }
        viewModelScope.launch { loadCategories() }
    }

    /**
     * Decides from the home's POA state and the selected graph resolution whether the POA section is hidden.
     */
    fun isPoaHidden(
        home: EnergyHome,
        resolution: GraphResolution
    ): Boolean {
        // The POA section is shown only for the Year period. It shows when the state is Ok. It
        // also shows when okPoaDismissed is set and POA is in use or awaiting sync.
        val poaNotInUseState =
            (home.poaState == PoaState.NotConnected || home.poaState == PoaState.NotSet)
        val isOk = home.poaState == PoaState.Ok
        val isAwaitingSync = home.poaState.isAwaitingSync
        val isYearPeriod = resolution.period == EnergyConsumptionPeriod.Year

        val condition1 = isYearPeriod && isOk
        val condition2 = isYearPeriod && (!poaNotInUseState || isAwaitingSync) && home.okPoaDismissed

        // For example, Year with Ok gives false (shown). Any non-Year period gives true. Year with
        // NotSet, not awaiting sync, gives true.
        return !(condition1 || condition2)
    }

    /**
     * Each call starts a separate coroutine. Nothing here cancels an earlier load.
     */
    fun loadEnergy(date: LocalDate) {
        viewModelScope.launch { loadPrices(date) }
    }

    /** The period arrow forward: the date one unit of the selected resolution later is loaded. */
    fun nextPeriod() = shiftPeriod(1)

    /** The period arrow back: the date one unit of the selected resolution earlier is loaded. */
    fun previousPeriod() = shiftPeriod(-1)

    private fun shiftPeriod(units: Int) {
        val unit = when (currentState.selectedResolution) {
            GraphResolution.Day -> DateTimeUnit.DAY
            GraphResolution.Week -> DateTimeUnit.WEEK
            GraphResolution.Month -> DateTimeUnit.MONTH
            GraphResolution.Year -> DateTimeUnit.YEAR
        }
        loadEnergy(currentState.selectedDate.plus(units, unit))
    }

    /**
     * The resolution picker: the chart takes the resolution, and energy is loaded again unless the
     * POA state needs attention and the resolution is not Year.
     */
    fun selectResolution(resolution: GraphResolution) {
        val poaState = currentState.poaState.poaState
        updateState(GraphStateUpdater().updatePeriod(resolution))
        if (!PoaState.needsAttention(poaState) || resolution == GraphResolution.Year) {
            loadEnergy(currentState.selectedDate)
        }
    }

    /** A tap on the chart: the point at [index] (capped at the last point) becomes the clicked one. */
    fun selectEnergyPoint(index: Int) = updateState(SceneReducer(index, 4, this))

    /** Opens the POA page: its link is fetched and sent as a PoaUrl event (the screen's POA actions). */
    fun launchPoaWebView() {
        viewModelScope.launch(block = FetchStringCoroutine(this))
    }

    /** A control's action (ActionRunner kind 8): OPEN opens the POA page as [launchPoaWebView] does. */
    fun onAction(action: energyactions.EnergyUsageAction) = when (action) {
        energyactions.EnergyUsageAction.OPEN -> launchPoaWebView()
    }

    /** Hides the POA banner for good: the home is marked okPoaDismissed (saved and in the home state). */
    fun dismissPoaBanner() {
        viewModelScope.launch { fetchSettings.dismissPoa() }
    }

    companion object {
        /** [isPoaHidden] of [viewModel] in the static form the usage state reducer (UsageStateAction, Java) calls. */
        @JvmStatic
        fun isPoaHidden(viewModel: TortaTixUsageViewModel, home: EnergyHome, resolution: GraphResolution): Boolean =
            viewModel.isPoaHidden(home, resolution)
    }
}
