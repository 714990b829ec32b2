/*
 * Asks whether the search should continue. Keep searching only closes the dialog, while stop
 * searching navigates to the devices feed and then closes it. Once the view exists, the shared
 * onboarding analytics view model records the stopped-searching dialog state.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import adddevice.DeviceOnboardingAnalyticsViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.DialogAreWeSearchingBinding
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboardingDialogState
import app.ui2.debounceClicks
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoppedLookingForProductsDialog:Hilt_StoppedLookingForProductsDialog(){
    private val navigation by lazy { findNavController() }
    private val stoppedLookingViewModel by activityViewModels<DeviceOnboardingAnalyticsViewModel>()

    /** The same analytics, as the dialog's lowered callbacks (StoppedLookingCallback) read it: a field holding the lazy. */
    @JvmField
    val analytics: Lazy<DeviceOnboardingAnalyticsViewModel> = lazy { stoppedLookingViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogAreWeSearchingBinding.inflate(inflater, container, false)

        binding.btnKeepSearching.debounceClicks {
            dismiss()
        }
        binding.btnStopSearching.debounceClicks {
            // Navigation is issued first, while the dialog is still showing, and dismiss then
            // closes it.
            navigation.navigate(R.id.action_to_devicesFeedFragment)
            dismiss()
        }
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Because tracking sits in onViewCreated, it fires each time the dialog's view is created,
        // not on button clicks.
        stoppedLookingViewModel.trackDialogState(DeviceOnboardingDialogState.STOPPED_SEARCHING)
    }

}
