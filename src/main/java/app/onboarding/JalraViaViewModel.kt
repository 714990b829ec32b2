/*
 * Holds the hub-not-found screen state, which starts as HubNotFoundState(false). It reports the
 * hub-not-found analytics event, and it follows the hub scan state, whose collector rewrites the
 * screen state through updateState.
 */
package app.onboarding

import app.hub5.ScanStateHandler
import app.viewmodel.ScreenController
import energy.analytics.AnalyticsHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class JalraViaViewModel(
    analytics: AnalyticsHolder,
    val hubController: ScanStateHandler
) : ScreenController() {

    override fun screenState(): StateFlow<HubNotFoundState> = uiState

    private val uiState = MutableStateFlow(HubNotFoundState(false))

    /** Replaces the screen state by what [update] makes of it (PhoneRebootCollector's StateUpdater). */
    fun updateState(update: (Any?) -> Any?) = uiState.update { update(it) as HubNotFoundState }

    /**
     * The class body places this block after uiState, so uiState is already set up when the
     * collector writes through updateState.
     */
    init {
        launch { analytics.reportHubNotFoundEvent() }
        launch { collectHubState() }
    }
}
