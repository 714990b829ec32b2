/*
 * Shows a failure dialog whose retry button only calls dismiss(). When the view is created, it
 * reads an error string, preferring the navigation argument and falling back to the saved state
 * handle. Three known error values are each mapped to a failure event that goes to analytics
 * through registerHandler. It then marks the activity-scoped ValueViewModel's dialog state OPENED.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selravik.system2.domain.analytics.Failures
import com.selravik.system2.legacy_app.databinding.FragmentHiccupDialogBinding
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.`TemporaryHiccupDialogViewModel$DialogState` as DialogState
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import app.devices.onboarding.TemporaryHiccupDialogArgs
import app.devices.onboarding.ValueViewModel
import app.analytics.tracking.AnalyticsViewModel
import app.ui.scenes.registerHandler
import app.analytics.events.FailureRequestEvent as FailureTrackingEvent
import ui.debounceClicks

class TemporaryHiccupDialogFragment : Hilt_TemporaryHiccupDialogFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity read the same dialog state
     * that this fragment sets.
     */
    val dialogViewModel by activityViewModels<ValueViewModel>()

    private val analyticsViewModel by viewModels<AnalyticsViewModel>()
    private val errorViewModel: TemporaryHiccupDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHiccupDialogBinding.inflate(inflater, container, false)

        binding.buttonRetry.debounceClicks {
            // Retry does no tracking or navigation here; it only closes the dialog.
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val analyticsViewModelData = analyticsViewModel
        // The navigation argument wins; the saved state is the fallback
        val error = errorViewModel.error ?: analyticsViewModelData.savedStateHandle.get<String>("error")
        // A null error or any value other than the three below matches no branch, so no failure
        // event is sent.
        when (error) {
            IkeaAnalytics.FailureRequestEvent.CANNOT_CREATE_SCENE.getValue() ->
                analyticsViewModelData.analytics.registerHandler(
                    FailureTrackingEvent(Failures.FailureRequestEvent.FailureRequestEvent.CreateScene)
                )

            IkeaAnalytics.FailureRequestEvent.CANNOT_EDIT_SCENE.getValue() ->
                analyticsViewModelData.analytics.registerHandler(
                    FailureTrackingEvent(Failures.FailureRequestEvent.FailureRequestEvent.EditScene)
                )

            IkeaAnalytics.FailureRequestEvent.CANNOT_LINK_REMOTE.getValue() ->
                analyticsViewModelData.analytics.registerHandler(
                    FailureTrackingEvent(Failures.FailureRequestEvent.FailureRequestEvent.RemotePairing)
                )
        }

        // Runs after the tracking step on every view creation, whatever the error was, including a
        // recreated view.
        dialogViewModel.setDialogState(DialogState.OPENED)
    }
}
