package app.energy.hotwater

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.energy.EnergyUseCase
import app.energy.appliances.StateUpdater
import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import app.onboarding.hotwater.HotWaterEvent
import app.onboarding.hotwater.HotWaterNavigation
import com.selravik.system2.R
import com.selravik.system2.domain.model.home.energy.WaterHeating
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import timber.log.Timber

/** One choice row of the hot water step: the source [id], its [title], whether it is [selected], and [onClick], which picks it. */
data class HotWaterSourceItem(
    val id: WaterHeating,
    @StringRes val title: Int,
    val selected: Boolean,
    val onClick: () -> Unit,
)

/** The hot water step's state: one row per water heating source; confirm stays off until one is chosen or loaded. */
data class HotWaterState(
    val waterHeatingSources: List<HotWaterSourceItem>,
    val isLoading: Boolean,
    val confirmButtonEnabled: Boolean,
    val showButtonLoading: Boolean,
)

/**
 * The energy profile's hot water step (onboarding and settings): picks the home's water heating
 * ([selectedHeating]), preselected from the stored onboarding, and saves it on confirm. The rows
 * are updated through app.energy.appliances.StateUpdater (kind 25: a picked source, kind 26: the
 * loaded one). Events: [HotWaterNavigation] BACK / NEXT (saved).
 */
class HotWaterSourceViewModel(
    savedStateHandle: SavedStateHandle,
    private val getOnboarding: EnergyMonitor,
    private val updateOnboarding: EnergyStateUseCase,
    private val onboardingPreferences: EnergyUseCase,
    private val energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<HotWaterState, HotWaterEvent>() {

    /** Only the exact string "true" under "commit" refetches the energy data after saving. */
    private val commit: Boolean = savedStateHandle.get<String>("commit") == "true"

    /** The chosen source; null until one is picked or loaded. */
    var selectedHeating: WaterHeating? = null

    private val uiState = MutableStateFlow(
        HotWaterState(
            waterHeatingSources = WaterHeating.entries.map { heating ->
                HotWaterSourceItem(heating, heating.titleRes(), selected = false) { onSourceSelected(heating) }
            },
            isLoading = true,
            confirmButtonEnabled = false,
            showButtonLoading = false,
        ),
    )

    override val state: StateFlow<HotWaterState> get() = uiState

    init {
        launch {
            selectedHeating = getOnboarding.energyRepository.modelState.first().waterHeating
            updateState(StateUpdater(this@HotWaterSourceViewModel, 26))
        }
    }

    fun onSourceSelected(heating: WaterHeating) {
        selectedHeating = heating
        updateState(StateUpdater(heating, 25))
    }

    fun onBack() = sendEvent(HotWaterNavigation.BACK)

    /** Saves the chosen source into the onboarding; on failure it logs and stays. */
    fun onConfirm() {
        val heating = selectedHeating ?: return
        updateState { copy(showButtonLoading = true) }
        launch {
            val onboarding = getOnboarding.energyRepository.modelState.first()
            updateOnboarding.updateEnergyState(onboarding.copy(waterHeating = heating)).onFailure {
                Timber.e(it, "Unable to update onboarding")
                updateState { copy(showButtonLoading = false) }
                return@launch
            }
            energyAnalytics.logMissingEnergyAnalytics("No analytics for WaterHeating")
            if (commit) onboardingPreferences.fetchEnergyData()
            updateState { copy(showButtonLoading = false) }
            sendEvent(HotWaterNavigation.NEXT)
        }
    }
}

/** The title of this water heating source. */
@StringRes
fun WaterHeating.titleRes(): Int = when (this) {
    WaterHeating.DistrictHeating -> R.string.energy_water_heating_district_heating
    WaterHeating.HotWaterTank -> R.string.energy_water_heating_hot_water_tank
    WaterHeating.AirWaterPump -> R.string.energy_water_heating_air_water_pump
    WaterHeating.MountainSeaEarth -> R.string.energy_water_heating_mountain_sea_earth
    WaterHeating.ExhaustAirHeatPump -> R.string.energy_water_heating_exhaust_air_heat_pump
    WaterHeating.Other -> R.string.energy_water_heating_other
}
