/*
 * Holds the energy dashboard screen state in a MutableStateFlow and hands it out read-only through
 * stateFlow. On construction it seeds the state with four loading placeholder widgets. It then
 * launches fetchEnergyHome in the lifecycle and registers a StateUpdateLambda callback. The
 * internal constructor dependencies are visible to the rest of the module.
 */
package app.energy5

import app.cache.RepositoryTask
import app.devices.selection2.StateUpdateLambda
import app.energy.EnergyUseCase
import app.energy3.EnergyMonitor
import app.home.ConfigSupplier
import app.ui2.launchInLifecycle
import app.base.BaseViewModel
import com.selravik.system2.domain.model.home.energy.PoaState
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.text.Empty

class EnergyDashboardViewModel(
    private val getOnboarding: EnergyMonitor,
    internal val consumptionFlow: EnergyUseCase,
    internal val forecastFlow: EnergyUseCase,
    internal val priceFlow: EnergyUseCase,
    internal val poaFlow: EnergyUseCase,
    internal val energyDashboardMapper: EnergyDashboardMapper,
    internal val comparisonFlow: EnergyUseCase,
    internal val spotPriceRepository: RepositoryTask,
    internal val detailsNavigator: EnergyUseCase,
    private val refreshTrigger: EnergyUseCase,
    internal val navigator: EnergyUseCase,
    private val energyAnalytics: EnergyAnalyticsTracker,
    internal val poaUrlFlow: EnergyUseCase
) : BaseViewModel<EnergyHomeState, EnergyAction>() {
    /**
     * Declared without an initializer, so it must be assigned in init before anything reads it.
     */
    override val state: MutableStateFlow<EnergyHomeState>

    init {
        // The initial state shows the first flag true and the widgets in this order: monthly
        // consumption, spot price range, consumption comparison, spot price graph. Every widget
        // starts with isLoading true and empty or null values. The graph starts at index 0 with a
        // 0 to 100 range.
        this.state = MutableStateFlow(
            EnergyHomeState(
                true,
                listOf(
                    MonthlyConsumptionItem(
                        true, false, null, null, ConfigSupplier(27), ConfigSupplier(27)
                    ),
                    SpotPriceRangeItem(
                        true, null, Empty, Empty, Empty, null, Empty, null, ConfigSupplier(
                            27
                        ), ConfigSupplier(27)
                    ),
                    ConsumptionComparisonItem(
                        true,
                        false,
                        listOf(),
                        ConfigSupplier(27),
                        ConfigSupplier(27)
                    ),
                    SpotPriceGraphItem(
                        true,
                        Empty,
                        0,
                        0.0f,
                        100.0f,
                        listOf(),
                        ConfigSupplier(27),
                        ConfigSupplier(27)
                    )
                ),
                false,
                false,
                PoaState.NotSet,
                false,
                false,
                false
            )
        )
        // Runs only after state is assigned, so the launched work starts from the placeholder
        // state above.
        launchInLifecycle { fetchEnergyHome() }
        // Registered after the fetch is launched and after the state exists.
        registerCallback(
            StateUpdateLambda(
                this,
                2
            )
        )
    }

    /**
     * Returns the same flow typed as StateFlow, so callers can collect it but cannot assign values
     * through this type.
     */
    fun stateFlow(): StateFlow<EnergyHomeState> {
        return state
    }
}
