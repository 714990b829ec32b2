/*
 * Drives the integrations settings screen: onCreateView inflates a binding that lives until
 * onDestroyView, and onViewCreated feeds the view model's uiState and two status flows into it,
 * hosts the Compose IntegrationsScreen in contentContainer and calls onViewReady once that
 * container is ready. onResume sets up the activity-wide toolbar each time the screen returns, and
 * a promotion result listener registered in onCreate sends the user to the dashboard. Flow
 * collectors reach the binding through safe calls, while onViewCreated relies on the binding that
 * onCreateView has just set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import common.doOnViewReady
import common.listenAction
import app.ui2.setPromotionResultListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.IntegrationsBinding
import flows.collectFlow
import app.auth.IntegrationsViewModel
import app.auth.renderUiState
import app.dashboard2.DashboardToolbarViewModel

@AndroidEntryPoint
class IntegrationsFragment : Hilt_IntegrationsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every reader has to handle null.
     */
    private var binding: IntegrationsBinding? = null

    /** The binding while the fragment has its view, for the status renderers (app.auth). */
    internal val _binding: IntegrationsBinding? get() = binding
    private val integrationsViewModel by viewModels<IntegrationsViewModel>()
    /**
     * Scoped to the activity, so other dashboard screens share this toolbar state.
     */
    private val toolbarViewModel by activityViewModels<DashboardToolbarViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once per fragment instance rather than once per view, and the result's two
        // arguments are ignored.
        setPromotionResultListener(this) { _, _ ->
            findNavController().navigate(
                IntegrationsFragmentDirections.actionIntegrationsFragmentToDashboardFragment()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = IntegrationsBinding.inflate(
        inflater,
        container,
        false
    ).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Repeated on every resume because the toolbar is shared: the back arrow navigates up and
        // the secondary action is cleared.
        toolbarViewModel.apply {
            setSubtitleVisible(true)
            showMessage(getString(2132020494))
            setSecondaryClickListener(null)
            setPrimaryClickListener { findNavController().navigateUp() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collectFlow(viewModel.uiState) { uiState ->
            binding?.errorLayout?.isVisible = uiState.hasError
            renderUiState(uiState)
        }
        collectFlow(viewModel.primaryStatus) { status ->
            binding?.firstItem?.setStatus(status)
        }
        collectFlow(viewModel.secondaryStatus) { status ->
            binding?.secondItem?.setStatus(status)
        }

        // Forced non-null because onCreateView set the binding just before this call.
        with(binding!!) {
            contentContainer.setContent {
                IntegrationsScreen(viewModel.alexaIntegrationUiState) { shareMatterBridge() }
            }
            contentContainer.doOnViewReady { viewModel.onViewReady() }
        }

        listenAction { viewModel.refresh() }
    }

    // Not private: IntegrationsActions.java reads it (getViewModel()).
    val viewModel
        get() = integrationsViewModel
}
