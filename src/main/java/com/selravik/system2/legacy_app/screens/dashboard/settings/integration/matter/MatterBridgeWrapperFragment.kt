/*
 * Hosts the Matter bridge Compose screens inside a fragment that sits in the Navigation Component
 * graph. It holds two navigation controllers: the outer one from findNavController and an inner
 * Compose one created in Content and handed to MatterBridgeNavHost. The toolbar view model belongs
 * to the activity, so pausing here hides the subtitle on the shared toolbar.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.matter

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import matter.bridge2.MatterBridgeNavHost

/**
 * A wrapper fragment that hosts the Matter bridge Compose navigation graph inside the Navigation Component.
 */
@AndroidEntryPoint
class MatterBridgeWrapperFragment : Hilt_MatterBridgeWrapperFragment() {

    /**
     * Lazy, so the outer controller is looked up on first access, once the fragment is attached to
     * its graph.
     */
    private val bridgeLazy by lazy { findNavController() }
    private val viewModel by activityViewModels<DashboardToolbarViewModel>()

    override fun onPause() {
        super.onPause()
        viewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val navController = rememberNavController()

        NavHost(
            navController = navController,
            startDestination = "matter_bridge_explained",
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None },
        ) {
            // Passes this fragment and the inner controller, then invokes the result with this
            // NavGraphBuilder so its destinations are registered in the graph.
            MatterBridgeNavHost(this@MatterBridgeWrapperFragment, navController, 0).invoke(this)
        }
    }
}
