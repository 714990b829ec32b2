/*
 * Bottom sheet that asks whether to leave the add-product flow, drawn in Compose by
 * ExitDialogContent, which calls back into this fragment. Confirming finishes the host activity,
 * and cancelling pops this sheet off the nav back stack. Each time its view is created, it records
 * the confirm-exit dialog state on the shared analytics view model.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboardingDialogState
import devices.DeviceOnboardingAnalyticsViewModel
import app.devices.onboarding.ExitDialogContent
import devices.DevicesAddViewModel

class ExitAddProductFlowDialog : BottomSheetDialogFragment() {

    /**
     * Both models come from the host activity, so the dialog works on the flow's live state rather
     * than on fresh copies.
     */
    @JvmField
    val devicesViewModel: Lazy<DevicesAddViewModel> = activityViewModels()
    @JvmField
    val exitViewModel: Lazy<DeviceOnboardingAnalyticsViewModel> = activityViewModels()

    @JvmField
    val viewLazy = lazy { findNavController() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // The composition is dropped when the fragment's view tree is destroyed, not when the
            // ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ExitDialogContent(this@ExitAddProductFlowDialog, 1).invoke()
            }
        }

    /** Leaving the flow finishes the whole add-devices activity. */
    fun onExitConfirmed() = requireActivity().finish()

    /** Staying only closes this sheet and returns to the current step. */
    fun onExitCancelled() {
        viewLazy.value.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs again whenever the view is recreated, so a recreated sheet logs the dialog state
        // again.
        exitViewModel.value.trackDialogState(DeviceOnboardingDialogState.CONFIRM_EXIT)
    }
}
