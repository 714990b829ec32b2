/*
 * Hosts ObmeTixScreens.ObmeTixRoute in Compose. It passes the route the nav controller, the
 * activity-scoped connection and location view models, its own fragment-scoped ObmeTixViewModel
 * and the injected LegacyNavigationBridge. In onViewCreated it registers a promotion result
 * listener that opens the firmware wizard and observes the TEMP_SET saved-state entry. The toolbar
 * subtitle is hidden each time the fragment pauses.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.connection.HubConnectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.LegacyNavigationBridge
import app.settings.ui.ObmeTixViewModel
import app.settings.ui.LocationViewModel
import app.dashboard2.DashboardToolbarViewModel
import app.ui2.ObmeTixScreens
import androidx.compose.runtime.currentComposer
import app.ui2.NavHelpers.getSavedStateViewModel
import app.ui2.setPromotionResultListener

@AndroidEntryPoint
class ObmeTixFragment : Hilt_ObmeTixFragment() {

    private val toolbarViewModel: DashboardToolbarViewModel by activityViewModels()
    private val hubConnectionViewModel: HubConnectionViewModel by activityViewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the other view models here. DefaultTemperatureFragment
     * therefore gets a different, activity-scoped ObmeTixViewModel.
     */
    val obmeTixViewModel: ObmeTixViewModel by viewModels(ownerProducer = { this })
    /**
     * Lazy, so the lookup waits until first use, after the fragment is attached to its navigation
     * host.
     */
    private val navController by lazy { findNavController() }

    @Inject
    lateinit var legacyNavigationBridge: LegacyNavigationBridge

    override fun onPause() {
        super.onPause()
        toolbarViewModel.setSubtitleVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered on each view creation, and it passes the promotion's href and name as
        // arguments to the firmware wizard destination.
        setPromotionResultListener { href, name ->
            findNavController().navigate(
                ObmeTixFragmentDirections.showFirmwareWizard(href, name)
            )
        }

        // When getSavedStateViewModel returns null, no observer is added.
        navController.getSavedStateViewModel("TEMP_SET")?.let {
            it.observe(viewLifecycleOwner) {
            }
        }
    }

    @Composable
    override fun Content() {

        ObmeTixScreens.ObmeTixRoute(
            navigation = navController,
            hubConnectionViewModel = hubConnectionViewModel,
            obmeTixViewModel = obmeTixViewModel,
            locationViewModel = locationViewModel,
            legacyNavigationBridge = legacyNavigationBridge,
            composer = currentComposer,
            changed = 0,
        )
    }
}
