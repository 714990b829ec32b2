/*
 * Shows EditSetScreen in a Hilt-injected fragment. Content combines the nav controller, a
 * Hilt-provided CreateEditSetViewModel and the parent fragment's DeviceEditViewModel into the
 * screen's actions, then passes them along with the current composer. Because editViewModel is
 * scoped to the parent fragment, this fragment must be hosted as a child; requireParentFragment
 * throws otherwise. The toolbar subtitle is hidden on view teardown.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.getCreateEditSetActions
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.devices.edit.CreateEditSetViewModel
import devices.DeviceEditViewModel
import app.ui.compose5.EditSetScreen
import app.ui2.DialogUtils

@AndroidEntryPoint
class CreateEditSetsFragment: Hilt_CreateEditSetsFragment() {
    private val editViewModel: DeviceEditViewModel by viewModels({ requireParentFragment() })
    private val sessionViewModel: DashboardToolbarViewModel by activityViewModels()
    private val lazyValue by lazy { DialogUtils.navController(this) }

    override fun onDestroyView() {
        super.onDestroyView()
        sessionViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        // The nav controller is looked up on first access and then reused across recompositions.
        val navController = lazyValue
        val setViewModel: CreateEditSetViewModel = hiltViewModel()
        val actions = getCreateEditSetActions(navController, setViewModel, editViewModel)

        EditSetScreen(
            navController = navController,
            viewModel = setViewModel,
            actions = actions,
            composer = currentComposer,
            i = 0
        )
    }
}
