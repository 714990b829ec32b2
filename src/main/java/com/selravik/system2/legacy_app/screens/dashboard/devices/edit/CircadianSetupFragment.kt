/*
 * Shows CircadianScreen in a Hilt-injected fragment. Content gets a CircadianViewModel from Hilt,
 * collects its uiState and passes it on with a callback that pops the back stack. The nav
 * controller is looked up once and reused. On view teardown, the activity-scoped toolbar model
 * hides its subtitle.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.devices.edit.CircadianViewModel
import app.ui.compose5.CircadianScreen
import app.ui2.DialogUtils

@AndroidEntryPoint
class CircadianSetupFragment: Hilt_CircadianSetupFragment() {
    private val viewModel: DashboardToolbarViewModel by activityViewModels()
    private val lazyValue by lazy { DialogUtils.navController(this) }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        val circadianViewModel: CircadianViewModel = hiltViewModel()

        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // updates stop reaching the screen while it is in the background.
        val uiState by circadianViewModel.uiState.collectAsStateWithLifecycle()
        CircadianScreen(uiState, circadianViewModel) { lazyValue.popBackStack() }
    }
}
