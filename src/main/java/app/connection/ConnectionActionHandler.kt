/*
 * Applies each ConnectionViewModel.Action to the fragment. Gone hides the action button, the two
 * Show actions relabel it, reveal it and attach a debounced click listener, and Ready and
 * OpenNoWifiDialog navigate through lazyNavController.
 */
package app.connection

import com.selravik.system2.R

import android.view.View
import app.ui2.debounceClicks
import app.ui2.show
import com.selravik.system2.legacy_app.screens.error.ConnectionFragment
import com.selravik.system2.legacy_app.screens.error.ConnectionViewModel

/**
 * Handles the different states of the ConnectionViewModel.Action.
 *
 * Button states update the action button; the other states navigate to their destination.
 */
internal fun ConnectionFragment.connectionActionHandler(action: ConnectionViewModel.Action) {
    val binding = binding
    when (action) {
        ConnectionViewModel.Action.Gone -> {
            with(binding!!.actionButton) {
                // INVISIBLE, unlike GONE, keeps the button's space in the layout.
                visibility = View.INVISIBLE
            }
        }
        ConnectionViewModel.Action.Ready -> {
            // Navigate only when not already on one of these destinations
            val destinations = listOf(R.id.hubMainActivity, R.id.transparentActivity)
            // A null current destination is not in the list, so navigation still happens in that
            // case.
            if (destinations.contains(lazyNavController.value.currentDestination?.id).not()) navigate(R.id.connectToBridgesActivity, lazyNavController.value)
        }
        ConnectionViewModel.Action.ShowRetryButton -> with(binding!!.actionButton) {
            text = getString(R.string.air2_general_retry)
            show()
            // The retry listener gets both the button and the fragment, while the skip listener
            // gets only the fragment.
            debounceClicks(RetryClickListener(this, this@connectionActionHandler))
        }
        ConnectionViewModel.Action.ShowSkipButton -> with(binding!!.actionButton) {
            text = getString(R.string.reconnection_skip)
            show()
            debounceClicks(SkipClickListener(this@connectionActionHandler))
        }
        ConnectionViewModel.Action.OpenNoWifiDialog -> navigate(R.id.action_global_noWifiDialog, lazyNavController.value)
    }
}
