/*
 * Shows the upgrade-scheduled screen, whose single callback navigates from this fragment to the
 * dashboard. When the view is torn down, it resets the activity-scoped upgrade view model.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment
import components.DorviTec2UpgradeScheduledScreen
import deviceupgrade.SoundRemoteUpgradeViewModel

class DorviTec2UpgradeScheduledComposedFragment : ComposeFragment() {
    private val upgradeViewModel by activityViewModels<SoundRemoteUpgradeViewModel>()



    @Composable
    override fun Content() {
        DorviTec2UpgradeScheduledScreen {
            findNavController().navigate(R.id.action_dorviTec2UpgradeScheduledComposedFragment_to_dashboardFragment)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing false keeps the selected devices, so only the rest of the upgrade state returns
        // to defaults.
        upgradeViewModel.resetToDefaults(clearSelectedDevices = false)
    }
}
