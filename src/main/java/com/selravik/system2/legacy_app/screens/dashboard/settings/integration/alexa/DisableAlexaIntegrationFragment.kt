/*
 * Shows the confirmation screen for turning off the Alexa integration. onCreateView inflates the
 * layout, fills the status text with one formatted string, wires the OK button to
 * DisableAlexaAction with 1, and sets up the shared toolbar, all before it returns the root view.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui2.setOnDebouncedClick
import alexa.integration.DisableAlexaAction
import dagger.hilt.android.AndroidEntryPoint
import databinding.DisableAlexaIntegrationBinding
import app.dashboard2.DashboardToolbarViewModel

@AndroidEntryPoint
class DisableAlexaIntegrationFragment : Hilt_DisableAlexaIntegrationFragment() {
    private val dashboardViewModel by activityViewModels<DashboardToolbarViewModel>()

    private val navController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DisableAlexaIntegrationBinding.inflate(
        inflater,
        container,
        false
    ).also {
        it.strings2disableAlexaStatus.text = getString(
            2132020479,
            getString(2132018903)
        )

        // Debounced, so a quick double tap cannot open the confirmation twice.
        it.ok.setOnDebouncedClick { DisableAlexaAction(this, 1)() }

        // Set in onCreateView, so the shared activity toolbar is updated each time the view is
        // rebuilt rather than on resume. The back arrow navigates up and the secondary action is
        // cleared.
        with(dashboardViewModel) {
            showMessage(getString(2132018903))
            setPrimaryClickListener { findNavController().navigateUp() }
            setSecondaryClickListener(null)
        }
    }.root
}
