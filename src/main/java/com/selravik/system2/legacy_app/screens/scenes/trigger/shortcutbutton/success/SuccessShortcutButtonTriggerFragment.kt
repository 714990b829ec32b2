/*
 * Renders SuccessShortcutButtonTriggerScreen inside readIntFlowFromStream and extends
 * ComposeFragment directly; each start calls setDefaultNavigationIcon(false) on the
 * activity-shared toolbar view model.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.success

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.setup.base.ComposeFragment
import app.dashboard2.DashboardToolbarViewModel
import screens.readIntFlowFromStream

class SuccessShortcutButtonTriggerFragment : ComposeFragment() {

    private val viewModel by activityViewModels<DashboardToolbarViewModel>()

    override fun onStart() {
        super.onStart()
        viewModel.setDefaultNavigationIcon(false)
    }

    @Composable
    override fun Content() {
        readIntFlowFromStream {
            // The controller is looked up only when Done fires, not during composition.
            SuccessShortcutButtonTriggerScreen(onDone = { findNavController().popBackStack() })
        }
    }
}
