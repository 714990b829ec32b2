package app.hub.onboarding

import app.analytics.events.JalraViaFlowEvent
import app.analytics.track
import com.selravik.system2.domain.analytics.Onboarding.JalraViaFlowEvent.JalraViaState
import app.devices.onboarding.ConfigMapperFunction
import app.home3.EnergyHubRepository
import app.ui.compose5.CropRectUtils
import devices.repository.DeviceRepositoryFacade
import energy.analytics.AnalyticsHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import viewmodel.BaseViewModel

/**
 * State holder for the hub onboarding "is your hub ready" step.
 */
class OnboardingViewModel(
    private val dependencies: DeviceRepositoryFacade,
    private val analytics: AnalyticsHolder,
) : BaseViewModel(), OnboardingStateHolder {

    /**
     * Both flags start false until the repository emits.
     */
    private val _state = MutableStateFlow(SonosScreen(deviceChecked = false, deviceFound = false))
    override val stateFlow: StateFlow<SonosScreen> get() = _state

    /**
     * Two independent coroutines run in the view model's scope: a one-off analytics report and a
     * continuous state subscription.
     */
    init {
        // Report the "Is your hub ready" onboarding state to analytics
        CropRectUtils.launchIn(
            this,
        ) {
            analytics.analytics.track(
                JalraViaFlowEvent(JalraViaState.IsYourHubReady),
            )
        }

        // Follow the repository state on the context the config mapper picks from the dispatchers
        CropRectUtils.launchIn(this) {
            (dependencies.repository as EnergyHubRepository).state
                .flowOn((dependencies.configMapper as ConfigMapperFunction).invoke(dependencies.dispatchers))
                .collect { found ->
                    updateState { SonosScreen(!found, found) }
                }
        }
    }
}
