/*
 * Shows the on-the-doorstep device actions screen in Compose. It passes the lazily built
 * NavController and the activity-scoped DeviceListViewModel to DoorstepActions, along with two
 * card callbacks. Each callback forwards the tapped card and that same NavController to the
 * injected DeviceActionHandler, one for linking and one for control. On pause it hides the toolbar
 * subtitle held in the shared DashboardToolbarViewModel.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home.onthedoorstep

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import app.dashboard2.DashboardToolbarViewModel
import app.device.DeviceActionHandler
import app.home4.DeviceListViewModel
import app.scene.trigger2.FragmentActionRunner
import app.ui2.DoorstepActionsComposables
import com.selravik.system2.legacy_app.usecase.control.ondoorstep.OnTheDoorstepDeviceCard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnTheDoorstepDeviceActionsFragment :
    Hilt_OnTheDoorstepDeviceActionsFragment() {

    /**
     * Hilt sets this during attach, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var legacyNavigationBridge: DeviceActionHandler

    /**
     * Built on first access, not at construction. The invoked result is cast, so anything that is
     * not a NavController throws ClassCastException here.
     */
    private val navController: NavController by lazy {
        FragmentActionRunner(this, 13)() as NavController
    }
    /**
     * activityViewModels scopes this instance to the activity, so fragments of the same activity
     * share it.
     */
    private val doorstepViewModel: DeviceListViewModel by activityViewModels()
    private val sharedViewModel : DashboardToolbarViewModel by activityViewModels()

    override fun onPause() {
        super.onPause()
        sharedViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        DoorstepActionsComposables.DoorstepActions(
            navController,
            doorstepViewModel,
            ::navigateToLinking,
            ::navigateToControl
        )
    }

    private fun navigateToLinking(card: OnTheDoorstepDeviceCard) {
        legacyNavigationBridge.navigateToLinking(navController, card)
    }

    private fun navigateToControl(card: OnTheDoorstepDeviceCard) {
        legacyNavigationBridge.navigateToControl(navController, card)
    }

}
