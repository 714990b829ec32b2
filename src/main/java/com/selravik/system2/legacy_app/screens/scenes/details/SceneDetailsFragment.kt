/*
 * Shows a scene's trigger details in Compose from a Hilt-provided SceneTriggerViewModel, rendering
 * its state and handling its events while the screen is visible. System back goes to the context
 * helper's navigateBack. On the view model's lifecycle callbacks it builds the intro-screen
 * actions and hands them to a DetailsScreenActionLaunchAppStarter tied to this fragment. The
 * activity-scoped toolbar subtitle is hidden on every pause.
 */
package com.selravik.system2.legacy_app.screens.scenes.details

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.selravik.system2.legacy_app.screens.ComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import events.onLifecycleEvent
import javax.inject.Inject
import app.device.DeviceActionHandler
import app.navigation.destinations.SceneState
import app.navigation.destinations.SceneTriggerViewModel
import app.dashboard2.DashboardToolbarViewModel
import app.ui2.ColorPickerScreens.StateContent
import ui.rememberContextHelper

@AndroidEntryPoint
class SceneDetailsFragment : Hilt_SceneDetailsFragment() {

    private val viewModelDelegate: DashboardToolbarViewModel by activityViewModels()

    @Inject
    lateinit var legacyNavigationBridge: DeviceActionHandler

    override fun onPause() {
        super.onPause()
        viewModelDelegate.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val context = rememberContextHelper()
        val viewModel: SceneTriggerViewModel = hiltViewModel()
        val uiState: State<SceneState> = viewModel.uiState.collectAsState()

        // Remembered per context, so the back handler keeps the same lambda across recompositions
        // until the context helper changes.
        val dismiss: () -> Unit = remember(context) {
            { context.navigateBack() }
        }
        BackHandler(onBack = dismiss)
        // The screen's events while it is shown: a trigger's set-up, and leaving once the scene is saved.
        LaunchedEffect(viewModel) { viewModel.eventFlow.collect { event -> handleEvent(event) } }

        viewModel.onLifecycleEvent { triggeredSceneControl, event ->
            val actionLaunchAppStarter =
                DetailsScreenActionLaunchAppStarter(
                    fragmentHost = this,
                    context = context,
                )
            // Collects this event's actions; only ON_CREATE adds any, so for ON_START, ON_RESUME
            // and the rest the list stays empty.
            val item = mutableListOf<TileAction>()
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    actionsToShowInIntroScreen(
                        bridge = legacyNavigationBridge,
                        activityContextHolder = context,
                        triggeredSceneLauncher = triggeredSceneControl,
                    ).also(item::addAll)
                }

                else -> {}
            }
            // Skips the launcher when there is nothing to show, for example on any event other
            // than ON_CREATE.
            if (item.isEmpty()) return@onLifecycleEvent
            actionLaunchAppStarter.launch(actions = item)
        }
        StateContent(uiState.value, viewModel)
    }
}
