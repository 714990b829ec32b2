/*
 * Shows a confirmation screen whose body text comes from the navigation arguments, then leaves it
 * again. onCreateView inflates the layout, hides the shared navigation bar, records a screen view,
 * starts listening for settings events and hands the fragment to DisableSuccessDelayCoroutine,
 * which reads lazyLabel and C0. The settings view model is shared with the activity, so a
 * CloseMatterSubMenu event sent from elsewhere navigates this screen up.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDisableSuccessBinding
import app.settings.DisableSuccessDelayCoroutine
import app.settings.DisableSuccessFragmentArgs
import kotlinx.coroutines.launch
import matter.MatterBridgeToggleViewModel
import viewmodel.SettingsViewModel

@AndroidEntryPoint
class DisableSuccessFragment : Hilt_DisableSuccessFragment() {

    private val settingsViewModel: SettingsViewModel by activityViewModels()

    private val disableViewModel: MatterBridgeToggleViewModel by viewModels()

    private val messageProvider: DisableSuccessFragmentArgs by navArgs()

    /**
     * Resolved on first use, so the controller is looked up only once, when the fragment is
     * already attached to its navigation host.
     */
    private val lazyNavigation = lazy { findNavController() }

    /** The navigation controller under the name the delayed return (DisableSuccessDelayCoroutine) reads it by. */
    internal val lazyLabel get() = lazyNavigation

    /** Whether this screen is already being left (removed, or its view gone), so the delayed return doesn't navigate. */
    internal val C0: Boolean get() = isRemoving || view == null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDisableSuccessBinding.inflate(inflater, container, false).apply {
            body.setText(messageProvider.message)
        }.run {
            settingsViewModel.showNavBar(false)
            disableViewModel.trackScreenView()
            observeEvents()
            // Launched in the fragment's own scope rather than the view's, so it can outlive the
            // view; C0 reports that case.
            lifecycleScope.launch { DisableSuccessDelayCoroutine(this@DisableSuccessFragment)() }
            root
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again with a fresh
            // collect each time it is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                settingsViewModel.commonEventFlow.collect { event ->
                    when (event) {
                        is CommonEvents.CloseMatterSubMenu -> {
                            lazyNavigation.value.navigateUp()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

}
