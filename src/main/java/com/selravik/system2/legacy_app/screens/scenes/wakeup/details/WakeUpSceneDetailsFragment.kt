/*
 * Shows the details of a wake-up scene through a Compose route that is backed by a fragment-scoped
 * details model. The route gets an actions object built from the nav controller, that model, an
 * injected action handler and the current context, plus callbacks bound to the same model.
 * Lifecycle events from the details model finish the hosting activity. A config model shared
 * across the activity is touched before the actions are built, and the toolbar subtitle is hidden
 * on stop.
 */
package com.selravik.system2.legacy_app.screens.scenes.wakeup.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.device.DeviceActionHandler
import app.ui2.UiUtils
import app.ui2.WakeUpComposables
import composables.observeAction
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.ota.ComposeHelpers
import javax.inject.Inject
import app.scenes.wakeup.WakeUpDevicesLambda
import wakeupscene.WakeUpSceneCallbacks
import wakeupscene.WakeUpSceneViewModel
import app.scenes4.DeviceConfigViewModel

@AndroidEntryPoint
class WakeUpSceneDetailsFragment : Hilt_WakeUpSceneDetailsFragment() {

    /**
     * Hilt sets this field before the fragment's views are created, so it is ready by the time
     * Content builds the actions.
     */
    @Inject
    lateinit var legacyNavigationBridge: DeviceActionHandler

    private val navigation by lazy { findNavController() }

    private val sceneViewModel: DashboardToolbarViewModel by activityViewModels()

    /**
     * Activity-scoped, so the same instance is handed to every fragment of this activity that asks
     * for it with activityViewModels.
     */
    private val wakeUpViewModel: DeviceConfigViewModel by activityViewModels()

    private val sceneDetailsViewModel: WakeUpSceneViewModel by viewModels()


    override fun onStop() {
        super.onStop()
        sceneViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val activity = UiUtils.findActivity(LocalContext.current)
        // Any event from the details model ends the whole activity rather than popping a single
        // destination.
        ComposeHelpers.onLifecycleEvent(sceneDetailsViewModel) { activity.finish() }

        val context = LocalContext.current
        // Creates the shared wake-up view model before the actions are built
        wakeUpViewModel
        val actions = WakeUpDevicesLambda(navigation,sceneDetailsViewModel, legacyNavigationBridge, context)

        WakeUpComposables.WakeUpDetailRoute(sceneDetailsViewModel,actions,WakeUpSceneCallbacks(sceneDetailsViewModel))


        // Links this fragment's back handling to onBackClick through observeAction.
        observeAction(this,::onBackClick)


    }
}
