/*
 * Shows a room as Compose content: a soundbar panel driven by the activity-wide devices and
 * soundbar view models, with DashboardActions routing navigation through the nav controller and
 * the legacy bridge. From onCreate, RoomSelectionSync collects the view model's state to keep
 * roomId current, and each onResume checks that room is still listed.
 */
package com.selravik.system2.legacy_app.screens.dashboard.rooms

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bridge.LegacyNavigationBridge
import compose.SoundbarPanel
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.dashboard2.SoundbarViewModel
import events.collectEvents
import javax.inject.Inject
import app.rooms.ui.DashboardActions
import app.rooms.ui.DevicesViewModel2
import app.rooms.ui.RoomSelectionSync
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RoomFragment : Hilt_RoomFragment() {

    /**
     * Set by RoomSelectionSync; while it is null, onResume pops the screen unless some room's id
     * is also null.
     */
    var roomId: String? = null

    @Inject
    lateinit var legacyNavigationBridge: LegacyNavigationBridge

    private val navController by lazy { findNavController() }
    /**
     * Activity-scoped, so the toolbar, soundbar and devices state are shared with the activity's
     * other fragments.
     */
    private val toolbarViewModel by activityViewModels<DashboardToolbarViewModel>()
    val soundbarViewModel by activityViewModels<SoundbarViewModel>()
    private val viewModel by activityViewModels<DevicesViewModel2>()

    /**
     * The collection runs on the fragment's lifecycleScope, so it outlives view recreation and
     * stops only when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shown room (roomId) follows the room the view model holds, from before the first onResume.
        lifecycleScope.launch { viewModel.uiState.collect(RoomSelectionSync(this@RoomFragment)) }
    }

    override fun onResume() {
        super.onResume()
        toolbarViewModel.setSubtitleVisible(false)
        val currentRoomId = roomId
        // Leave the screen when the shown room is no longer in the list.
        if (viewModel.roomsState.value.rooms.none { it.id == currentRoomId }) {
            navController.popBackStack()
        }
    }

    @Composable
    override fun Content() {
        // Events are collected but each one is ignored.
        collectEvents(viewModel.events) { _ -> }
        SoundbarPanel(
            viewModel,
            soundbarViewModel,
            DashboardActions(
                activity = requireActivity(),
                fragmentManager = childFragmentManager,
                navController = navController,
                viewModel = viewModel,
                navigationBridge = legacyNavigationBridge,
                onItemSelected = { _ -> },
                onBack = { navController.popBackStack() },
            ),
        )
    }
}
