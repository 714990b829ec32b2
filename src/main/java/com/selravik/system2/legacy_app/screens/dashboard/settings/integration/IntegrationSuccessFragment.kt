/*
 * Shows the success message after an integration is connected, built from a format string and the
 * string resource passed in the navigation args. The fragment hides the toolbar subtitle and
 * refreshes the integration list when the shared session is active. It then pops itself off the
 * back stack. The view binding is held only from onCreateView to onDestroyView.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selravik.system2.legacy_app.R
import fragmentbinding.IntegrationSuccessBinding
import app.auth.IntegrationSuccessFragmentArgs
import app.auth.IntegrationsViewModel
import kotlinx.coroutines.launch
import app.dashboard2.DashboardToolbarViewModel

class IntegrationSuccessFragment : Hilt_IntegrationSuccessFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and the !! in onViewCreated relies on
     * that window.
     */
    var binding: IntegrationSuccessBinding? = null
    private val sharedViewModel: DashboardToolbarViewModel by activityViewModels()
    private val integrationViewModel: IntegrationsViewModel by activityViewModels()
    private val navController by lazy { findNavController() }
    private val args by navArgs<IntegrationSuccessFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = IntegrationSuccessBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy avoids reading the mutable property again for each use below.
        val binding = this.binding!!
        // Show the success text for the connected integration
        binding.successText.text = getString(
            R.string.oauth_host_type_success_text,
            getString(args.messageRes)
        )
        sharedViewModel.setSubtitleVisible(false)

        // Refresh only while the integration session is active
        if (integrationViewModel.sessionActive.value) {
            // The refresh is launched in the activity-scoped view model's own scope, so it is not
            // tied to this fragment, which pops itself right below.
            integrationViewModel.viewModelScope.launch {
                integrationViewModel.refreshIntegrations()
            }
        }
        // Pops this destination once its view is set up, returning to the previous screen.
        lifecycleScope.launch {
            navController.popBackStack()
        }
    }

}
