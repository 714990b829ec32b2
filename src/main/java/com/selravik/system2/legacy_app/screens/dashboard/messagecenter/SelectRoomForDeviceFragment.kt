/*
 * Lets the user pick a room for a device through RoomSelectionRoute, backed by a fragment-scoped
 * RoomListViewModel. When the view is created, the deviceId from the navigation arguments is
 * written into the view model's uiState, before the user chooses. An activity result launcher is
 * registered at construction and exposed as createRoomLauncher for the create-room row's callback.
 * On pause the screen hides the toolbar subtitle.
 */
package com.selravik.system2.legacy_app.screens.dashboard.messagecenter

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.dashboard.messagecenter.SelectRoomArgs
import app.dashboard.messagecenter.SelectRoomCallback
import app.dashboard2.DashboardToolbarViewModel
import app.rooms.ui.RoomListViewModel
import app.task.TaggedDispatcher
import app.ui2.RoomSelectionRoute
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import U2.L_2
import app.ui2.RoomSelectionScreens

@AndroidEntryPoint
class SelectRoomForDeviceFragment : Hilt_SelectRoomForDeviceFragment() {

    private val navController: NavController by lazy {
        SelectRoomCallback(this, 0)() as NavController
    }

    private val roomListViewModel: RoomListViewModel by viewModels()
    private val sharedViewModel: DashboardToolbarViewModel by activityViewModels()
    /**
     * navArgs reads the fragment's arguments bundle on first access and throws if no arguments
     * were set.
     */
    private val navArgsLazy : SelectRoomArgs by navArgs()

    /**
     * registerForActivityResult must be called before the fragment is created, so it is a property
     * initializer.
     */
    private val activityResultLauncher =
        registerForActivityResult(L_2(4), TaggedDispatcher(this, 21))

    /** The same launcher as a field, as the create-room row's callback (SelectRoomCallback.java) starts it. */
    @JvmField
    val createRoomLauncher = activityResultLauncher

    override fun onPause() {
        super.onPause()
        sharedViewModel.setSubtitleVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // update swaps in a copy atomically, so only deviceId changes and the other state fields
        // are kept.
        roomListViewModel.uiState.update { it.copy(deviceId = navArgsLazy.deviceId) }
    }

    @Composable
    override fun Content() {
        // The remembered callback is cast to a no-argument function. If it is not a Function0,
        // composition throws ClassCastException.
        RoomSelectionRoute(
            navigation = navController,
            viewModel = roomListViewModel,
            onCreateRoomClicked = remember(this) { SelectRoomCallback(this, 1) } as () -> Unit
        )
    }
}
