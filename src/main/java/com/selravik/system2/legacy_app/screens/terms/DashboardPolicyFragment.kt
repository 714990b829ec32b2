/*
 * Shows the dashboard's policy panel from the consent view model scoped to the host activity, so
 * policy state is shared with the other fragments. View setup hides the toolbar subtitle.
 */
package com.selravik.system2.legacy_app.screens.terms

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import app.consent.ConsentViewModel
import app.dashboard2.DashboardToolbarViewModel
import app.ui2.ContentPanel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardPolicyFragment : Hilt_DashboardPolicyFragment() {

    private val policyViewModel by activityViewModels<ConsentViewModel>()
    private val sessionViewModel by activityViewModels<DashboardToolbarViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sessionViewModel.setSubtitleVisible(visible = false)
    }

    @Composable
    override fun Content() {

        // The panel decides when its initRegion callback runs.
        ContentPanel(
            policyViewModel = policyViewModel,
        ) { policyViewModel.initRegion() }
    }
}
