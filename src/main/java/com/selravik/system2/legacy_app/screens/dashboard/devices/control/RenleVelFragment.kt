/*
 * Shows ContactScreen inside a Hilt-injected fragment, with its help action built on this
 * fragment's nav controller. When the view is torn down, it hides the toolbar subtitle through the
 * activity-scoped DashboardToolbarViewModel.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.control

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import help.OfflineHelpAction
import app.ui.compose5.ContactScreen
import app.ui2.DialogUtils

@AndroidEntryPoint
class RenleVelFragment : Hilt_RenleVelFragment() {
    private val viewModel: DashboardToolbarViewModel by activityViewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val navController = DialogUtils.navController(this)
        val action = OfflineHelpAction(navController)

        ContactScreen(action)
    }
}
