/*
 * Decides where the app opens after startup. Construction launches the bootstrap in
 * viewModelScope. When the bootstrap succeeds, resolveStartDestination picks the target from the
 * sandbox config and the consent state and sends it as a single event.
 */
package app.start

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.bootstrap.AppStartup
import app.cache.ExperimentalFeaturesUseCase
import app.home3.ConfigRepository
import app.logging.Log2
import devices.repository.DeviceRepositoryFacade
import app.hub.probe.LoadConsentState
import systemconfig.LaunchAppInSandbox
import kotlinx.coroutines.launch

class StartViewModel(
    savedStateHandle: SavedStateHandle,
    private val stateRepository: ExperimentalFeaturesUseCase,
    appStartup: AppStartup,
    private val preferences: DeviceRepositoryFacade,
) : BaseViewModel<Unit, StartActivityEvent>() {

    /**
     * Null when the saved state has no appWidgetId entry. The value is passed through to each
     * GoToDashboard event.
     */
    private val appWidgetId: Int? = savedStateHandle["appWidgetId"]

    init {
        viewModelScope.launch {
            LaunchBootstrap(repository = appStartup, viewModel = this@StartViewModel).run()
        }
    }

    suspend fun resolveStartDestination() {
        // This cast throws ClassCastException if the repository is not a ConfigRepository.
        val configs = (preferences.repository as ConfigRepository).getState().configs
        val config = configs.filterIsInstance<LaunchAppInSandbox>().firstOrNull()
        // A missing sandbox config counts as disabled, since null == true is false.
        if (config?.enabled == true) {
            sendEvent(StartTarget.Sandbox)
        } else {
            // runCatching routes any exception from loading the consent state into the failure
            // branch.
            val event = runCatching { LoadConsentState(stateRepository)() }.fold(
                onSuccess = { state ->
                    if (state.termsAccepted) {
                        Log2.logger.info("Terms accepted (Go To Dashboard)")
                        GoToDashboard(appWidgetId)
                    } else {
                        Log2.logger.info("User has not accepted Terms (Go To Terms)")
                        StartTarget.Home
                    }
                },
                onFailure = { error ->
                    Log2.logger.error(error, "Unable to retrieve app state preferences")
                    // Unreadable preferences fall back to the dashboard
                    GoToDashboard(appWidgetId)
                }
            )
            sendEvent(event)
        }
    }
}
