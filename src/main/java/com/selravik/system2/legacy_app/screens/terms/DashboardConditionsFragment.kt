/*
 * Shows the dashboard's conditions screen from three view models scoped to the host activity, so
 * their state is shared with its other fragments. View setup hides the toolbar subtitle and shows
 * each consent error as a toast. The screen gets the privacy and consent view models and a
 * callback that fetches the policy.
 */
package com.selravik.system2.legacy_app.screens.terms

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import app.consent.ConsentViewModel
import app.consent.PrivacyViewModel
import app.dashboard2.DashboardToolbarViewModel
import app.ui2.collectWithLifecycle
import app.ui2.ConditionsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardConditionsFragment : Hilt_DashboardConditionsFragment() {

    private val sessionViewModel by activityViewModels<DashboardToolbarViewModel>()
    val conditionsViewModel by activityViewModels<PrivacyViewModel>()
    private val policyViewModel by activityViewModels<ConsentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sessionViewModel.setSubtitleVisible(visible = false)
        // Each message from errorMessage becomes its own short toast.
        collectWithLifecycle(policyViewModel.errorMessage) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    @Composable
    override fun Content() {
        ConditionsScreen(
            viewModel = conditionsViewModel,
            policyViewModel = policyViewModel,
        ) { policyViewModel.fetchPolicy() }
    }
}
