package app.state2

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import app.devicecontrol.SceneReducer
import energy.analytics.EnergyAnalyticsTracker
import app.energy.EnergyUseCase
import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeSizeViewModel(savedStateHandle: SavedStateHandle, val getOnboarding: EnergyMonitor, val updateOnboarding: EnergyStateUseCase, val resources: EnergyUseCase, val energyAnalytics: EnergyAnalyticsTracker) : BaseViewModel(), HomeSizeStateHolder {
    /**
     * -1 marks the size as not loaded yet, until init dispatches the stored value.
     */
    override val state: MutableStateFlow<ScreenState2> = MutableStateFlow(ScreenState2(-1, true, false))
    /**
     * Only the exact string "true" enables commit. A missing argument or any other value leaves it
     * false.
     */
    val commitFlag: Boolean = savedStateHandle.get<String>("commit") == "true"
    var homeSize: Int? = null

    /** The same state for the untyped base's readers (the destination collects it, its reducers update it). */
    override val stateFlow: StateFlow<Any?> get() = state

    init {
        // Reads the stored state once at creation. Later changes to the repository are not
        // followed.
        launch {
            val first = getOnboarding.energyRepository.energyState.first()
            homeSize = first.area
            // Fall back to a default home size when none has been stored yet
            val resolvedSize = homeSize ?: 195
            homeSize = resolvedSize
            dispatch(SceneReducer(resolvedSize, 8, this@HomeSizeViewModel))
        }
    }

}
