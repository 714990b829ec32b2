/*
 * Shows a Compose cannot-connect screen as a dialog that the user cannot dismiss. Each time its
 * view is created it sends a failure analytics event. It dismisses itself once the shared
 * HubConnectionViewModel emits safeToAdvance as true.
 */
package com.selravik.system2.legacy_app.screens.error

import app.analytics.tracking.AnalyticsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selravik.system2.domain.analytics.Failures.FailureHubConnectionEvent.FailureConnectionEvent
import app.connection.HubConnectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.FailureHubConnectionEvent
import flows.collectWhenStarted
import reporting.sendEvent

@AndroidEntryPoint
class HubConnectionLostDialog: Hilt_HubConnectionLostDialog() {

    private val connectionViewModel: HubConnectionViewModel by activityViewModels()
    /**
     * Scoped to this dialog, unlike the activity-shared connection view model.
     */
    private val lostViewModel: AnalyticsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                CannotConnectToHubScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the dialog not cancelable, Back and taps outside do nothing; only safeToAdvance
        // becoming true closes it.
        isCancelable = false

        // Sent from onViewCreated, so a recreated view sends the event again.
        lostViewModel.tracker.sendEvent(FailureHubConnectionEvent(FailureConnectionEvent.CannotConnectShown))
        collectWhenStarted(connectionViewModel.safeToAdvance) { safeToAdvance ->
            if (safeToAdvance) dismiss()
        }
    }
}
