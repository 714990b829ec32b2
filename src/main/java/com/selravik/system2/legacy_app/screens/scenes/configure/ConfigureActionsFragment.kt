/*
 * Shows a device-state screen in Compose, driven by a Hilt-provided DashboardViewModel, and passes
 * that view model's lifecycle callbacks to one ScreenActions instance along with the injected
 * DeviceActionHandler. The toolbar view model is scoped to the activity, so its subtitle flag is
 * shared with the activity's other screens, and this screen turns it off whenever it pauses.
 */
package com.selravik.system2.legacy_app.screens.scenes.configure

import app.analytics.tracking.AnalyticsViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import com.selravik.system2.legacy_app.screens.ComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import app.scenes4.DashboardViewModel
import events.onLifecycleEvent
import javax.inject.Inject
import app.device.DeviceActionHandler
import app.dashboard2.DashboardToolbarViewModel
import ui.DeviceStateContent
import ui.rememberContextHelper
import util.unsafeLazy

@AndroidEntryPoint
class ConfigureActionsFragment : Hilt_ConfigureActionsFragment() {

    @Inject
    lateinit var legacyNavigationBridge: DeviceActionHandler

    /**
     * Built on first use and then reused, so every lifecycle event goes to the same ScreenActions
     * object.
     */
    private val actionsLazy by unsafeLazy { ScreenActions(this) }

    private val viewModelDelegate: DashboardToolbarViewModel by activityViewModels()

    override fun onPause() {
        super.onPause()
        // Hidden on every pause; nothing in this screen sets it back to visible.
        viewModelDelegate.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val context = rememberContextHelper()

        val stateFlowViewModel: DashboardViewModel = hiltViewModel()
        val analyticsViewModel: AnalyticsViewModel = hiltViewModel()
        val uiState = stateFlowViewModel.uiState.collectAsState()
        // The step's navigation events (a device's control, back, close) while the step is shown.
        LaunchedEffect(stateFlowViewModel) { stateFlowViewModel.eventFlow.collect { event -> handleEvent(event) } }
        stateFlowViewModel.onLifecycleEvent { configureState, event ->
            val screenActions = actionsLazy
            // Each event passes the current state's spec together with the event itself, and no
            // analytics config is given.
            screenActions.injectActions(
                startActions = configureState.spec,
                lifecycleEvent = event,
                analyticsConfig = null,
                legacyNavigationBridge = legacyNavigationBridge,
                context = context,
            )
        }
        DeviceStateContent(
            state = uiState.value,
            deviceActionHandler = stateFlowViewModel,
            analyticsViewModel = analyticsViewModel,
        )
    }
}
