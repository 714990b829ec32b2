/*
 * Hosts DefaultTemperatureRoute in Compose. It hands the route the activity-scoped
 * ObmeTixViewModel and a back action that pops the navigation stack, and it hides the shared
 * toolbar subtitle once the view exists.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.settings.ui.ObmeTixViewModel
import app.dashboard2.DashboardToolbarViewModel
import ui.DefaultTemperatureRoute

@AndroidEntryPoint
class DefaultTemperatureFragment : Hilt_DefaultTemperatureFragment() {

    private val toolbarViewModel: DashboardToolbarViewModel by activityViewModels()
    /**
     * Activity-scoped, so this screen works on the same instance as other fragments that take
     * ObmeTixViewModel from the activity.
     */
    private val obmeTixViewModel: ObmeTixViewModel by activityViewModels()

    /**
     * Lazy, so findNavController runs only on first use, which is when the back action fires after
     * the fragment is attached.
     */
    val navController by lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar view model is activity-scoped, so the subtitle stays hidden for other
        // screens of the activity until one of them sets it again.
        toolbarViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        DefaultTemperatureRoute(
            onNavigateBack = { navController.popBackStack() },
            settingsViewModel = obmeTixViewModel
        )
    }
}
