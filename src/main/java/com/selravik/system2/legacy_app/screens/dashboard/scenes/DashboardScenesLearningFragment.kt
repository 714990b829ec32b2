/*
 * Shows a learning prompt over the scenes dashboard through ConfirmationDialog, fed by the
 * fragment-scoped learning view model's job value. On resume it hides the subtitle of the toolbar
 * shared with the activity. Create navigates forward after popping back to a kept destination, and
 * exit navigates up.
 */
package com.selravik.system2.legacy_app.screens.dashboard.scenes

import P5.h5_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.compose5.ConfirmationDialog
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.ui.recycler.DashboardViewModel

@AndroidEntryPoint
class DashboardScenesLearningFragment : Hilt_DashboardScenesLearningFragment() {
    /**
     * Scoped to the activity, so hiding the subtitle reaches the toolbar the host activity and
     * sibling fragments share.
     */
    private val scenesViewModel: DashboardToolbarViewModel by activityViewModels()
    private val learningViewModel: DashboardViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        scenesViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val jobStatus = h5_2.d(learningViewModel.job, false)
        // Keyed on the fragment, so recompositions pass the same function reference and the dialog
        // doesn't see a new callback each time.
        val onCreate = remember(this) { this::onCreateClicked }
        val onExit = remember(this) { this::onExitClicked }
        ConfirmationDialog(jobStatus.value, onExit, onCreate)
    }

    /**
     * Create: opens the scene creation and pops back to the scenes destination first, keeping it
     * (DashboardActionReference kind 15 is this reference's compiled body).
     */
    private fun onCreateClicked() {
        // setPopUpTo with inclusive false pops every entry above that destination but leaves it on
        // the stack, then opens the new one.
        findNavController().navigate(
            2131427624,
            null,
            NavOptions.Builder().setPopUpTo(2131427866, false).build(),
            null
        )
    }

    /** Exit: goes back up (DashboardActionReference kind 16). */
    private fun onExitClicked() {
        findNavController().navigateUp()
    }
}
