/*
 * Shows the sensor trigger's confirmation inside RoomListBox and gives FragmentStateLambda
 * handleEvent as its callback, which moves on through navigateTo with the fragment's
 * NavController. The activity-scoped toolbar's subtitle is hidden in onDestroyView.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.sensor.confirmation

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import app.sensor.confirmation.FragmentStateLambda
import app.dashboard2.DashboardToolbarViewModel
import ui.RoomListBox
import app.navigation.navigateTo
import androidx.navigation.fragment.findNavController
import com.selravik.system2.R

class SuccessSensorTriggerFragment : Hilt_SuccessSensorTriggerFragment() {
    val dashboardToolbarHost by activityViewModels<DashboardToolbarViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        dashboardToolbarHost.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        RoomListBox {
            // A function reference is passed, so each call looks up findNavController() at the
            // moment it runs.
            FragmentStateLambda(::handleEvent)
        }
    }

    /** Done: on to the next step of the scene's trigger flow (ScreenActions kind 24's navigation). */
    fun handleEvent() = navigateTo(R.id.dialog, findNavController())
}
