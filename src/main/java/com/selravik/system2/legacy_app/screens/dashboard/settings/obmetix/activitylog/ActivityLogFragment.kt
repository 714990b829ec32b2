/*
 * Compose screen for the activity log. It hides the toolbar subtitle and renders ActivityLogScreen
 * with a fragment-scoped view model and a back callback that pops the navigation stack.
 * navController delegates to the same Lazy exposed as lazyAdapter, so both share one controller
 * lookup, made on first read.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.activitylog

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui2.ActivityLogScreen
import app.activitylog.ActivityLogViewModel
import app.dashboard2.DashboardToolbarViewModel

class ActivityLogFragment : Hilt_ActivityLogFragment() {
    // The navigation controller's Lazy, which the fragment's Java callbacks read (ActivityLogCallback).
    @JvmField internal val lazyAdapter = lazy { findNavController() }
    /**
     * Delegating to lazyAdapter means the Kotlin property and lazyAdapter read the same single
     * initialised value.
     */
    private val navController by lazyAdapter
    /**
     * viewModels() scopes this model to the fragment, so the log state is dropped with it, unlike
     * the activity-scoped toolbar model.
     */
    private val activityLogViewModel: ActivityLogViewModel by viewModels()
    private val sharedViewModel: DashboardToolbarViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        // remember(this) keeps one back lambda across recompositions for this fragment instance,
        // so ActivityLogScreen receives a stable callback.
        ActivityLogScreen(
            viewModel = activityLogViewModel,
            onBackPressed = remember(this) {
                { navController.popBackStack() }
            },
        )
    }
}
