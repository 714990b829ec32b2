/*
 * Shows a Compose info screen from FadeConfig with two string resources, a back-stack pop callback
 * and a navigate-up callback that share one NavController; view creation calls
 * setDefaultNavigationIcon(false) on the toolbar view model shared with the activity.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.info

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import shortcutinfo.FadeConfig
import util.unsafeLazy

@AndroidEntryPoint
class LanroVik2ButtonInfoFragment : Hilt_LanroVik2ButtonInfoFragment() {
    private val viewModel by activityViewModels<DashboardToolbarViewModel>()
    /**
     * The controller is looked up on first use from a callback, not at construction, when the
     * fragment has no navigation host yet.
     */
    @JvmField internal val deferredState = unsafeLazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.setDefaultNavigationIcon(false)
    }

    @Composable
    override fun Content() {
        FadeConfig(
            { deferredState.value.popBackStack() },
            { deferredState.value.navigateUp() },
            stringResource(2132017775),
            stringResource(2132017774)
        )
    }
}
