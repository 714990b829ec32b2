package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.devices.onboarding.DeviceSetupActions
import app.navigation.destinations.ScreenActionReference
import app.ui2.RoomSelectionView

/**
 * The add flow's room picker (SelectRoomForProductsFragment) from its setup actions: the rooms screen over the found
 * products' view model, back leaves the step (the actions' pop-back), a tapped room becomes the picked room (the
 * screen marks the room in the products' status; the add flow's context keeps it), "create room" and Done run the
 * flow's bound actions (ScreenActionReference kind 28 on the actions: the room-created event and the create step;
 * the fragment's Done, its last kind: the speaker's room assignment or the add-products run for the picked room).
 */
@Composable
fun RoomSelectScreen(actions: DeviceSetupActions) {
    val view = LocalView.current
    val onCreateRoom = remember(actions) {
        ScreenActionReference(0, actions, DeviceSetupActions::class.java, "onCreateRoomClicked", "onCreateRoomClicked()V", 0, 28)
    }
    RoomSelectionView.RoomSelectionScreen(
        actions = actions,
        viewModel = actions.deviceTypeRepository,
        onBackClicked = actions.analyticsHelper,
        onRoomClicked = { room ->
            actions.deviceTypeRepository.status.value = room
            actions.viewModel.addDeviceContext.selectedRoom = room
            actions.repository.selectedRoom.value = room
            // Outside the shortcut mode the screen's action stays off: the tapped room is the choice, and the step goes on.
            if (!actions.isShortcutMode) onDone(view)
        },
        onCreateRoomClicked = { onCreateRoom.invoke() },
        onDoneClicked = { onDone(view) },
        isShortcutMode = actions.isShortcutMode,
    )
}

/** The fragment's Done (its last ScreenActionReference kind): the products found move into the picked room. */
private fun onDone(view: android.view.View) {
    val fragment = view.findFragment<SelectRoomForProductsFragment>()
    ScreenActionReference(0, fragment, SelectRoomForProductsFragment::class.java, "onDoneClicked", "onDoneClicked()V", 0, 29)
        .invoke()
}
