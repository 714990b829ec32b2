/*
 * Renders the dashboard in Compose from view models scoped to the host activity, so other
 * fragments of that activity share the same state. On resume it hides the toolbar subtitle and
 * recomputes hub flags that may have gone stale. Content collects the energy count and home UI
 * state, then calls render with a start route picked from the activity's "goEnergyTab" intent
 * extra. onViewCreated binds the rating helper to the activity and collects reviews for the life
 * of the view. The injected fields are filled during onAttach by the base class, so they are ready
 * before onViewCreated runs.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.connection.HubConnectionViewModel
import app.dashboard2.DashboardToolbarViewModel
import app.dashboard2.DashboardViewModel
import app.dashboard2.DashboardViewModel2
import app.dashboard2.SoundbarViewModel
import app.dashboardui.render
import app.device.DeviceActionHandler
import app.navigation.safeNavigateFromNavController
import app.review.collectReviewWhileResumed
import app.settings.SettingsViewModel
import app.ui2.AppRatingHelper
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DashboardFragment : Hilt_DashboardFragment() {

    /**
     * Lazy because findNavController works only once the fragment sits in a navigation host;
     * resolving it while the fragment is being constructed would throw.
     */
    private val navController by lazy { findNavController() }

    @Inject
    lateinit var appRatingHelper: AppRatingHelper

    @Inject
    lateinit var legacyNavigationBridge: DeviceActionHandler

    /**
     * activityViewModels returns the host activity's instances, so changes made here are visible
     * to every fragment of that activity.
     */
    private val dashboardViewModel: DashboardToolbarViewModel by activityViewModels()
    private val energyViewModel: DashboardViewModel2 by activityViewModels()
    private val homeViewModel: DashboardViewModel by activityViewModels()
    private val settingsViewModel: SettingsViewModel by activityViewModels()
    private val insightsViewModel: HubConnectionViewModel by activityViewModels()
    private val onboardingViewModel: SoundbarViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        dashboardViewModel.setSubtitleVisible(false)
        // While no hub is connected, refresh the hub state from the current hub list
        if (!homeViewModel.uiStateFlow.value.isConnected()) {
            homeViewModel.uiState.update {
                it.copy(hasHubs = homeViewModel.sceneRepositoryHubs().isNotEmpty())
            }
        }
        // Only an existing disconnected flag is updated: one or more hubs from
        // hubsOrderedByConnectionTime clears it to false, and this code never sets it to true.
        if (settingsViewModel.uiState.value.hubDisconnected) {
        settingsViewModel.uiState.update {
            it.copy(hubDisconnected = settingsViewModel.hubsOrderedByConnectionTime().isEmpty())
            }
        }
    }

    @Composable
    override fun Content() {
        val count by energyViewModel.countState.collectAsState()
        // A missing activity, intent, extras bundle or key all give false, because the nullable
        // result is compared with == true.
        val goEnergyTab = activity?.intent?.extras?.getBoolean("goEnergyTab", false) == true
        val homeUiState by homeViewModel.uiStateFlow.collectAsState()
        render(
            navController, this::safeNavigateFromNavController, childFragmentManager,
            energyViewModel,
            settingsViewModel, insightsViewModel, onboardingViewModel, legacyNavigationBridge,
            if(goEnergyTab) "dashboard_insights" else "dashboard_home",
            goEnergyTab, homeUiState.isHubOnboarded(), count)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Start the app rating helper for the lifetime of the view
        val hostActivity = activity
        // Skipped when the fragment has no activity; the WeakReference keeps the helper from
        // holding the activity after it is destroyed.
        appRatingHelper.apply {
            if(hostActivity!=null) {
                hostRef = WeakReference(hostActivity)

                // Runs in the view lifecycle scope, so collection is cancelled when the view is
                // destroyed; the job is stored on the helper.
                job = viewLifecycleOwner.lifecycleScope.launch {
                    collectReviewWhileResumed(appRatingHelper)
                }
            }
        }
    }

}
