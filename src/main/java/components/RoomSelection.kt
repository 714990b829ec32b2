@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.devices.onboarding.DeviceListViewModel
import app.devices.onboarding.DeviceSetupActions
import app.ui2.RoomSelectionView
import com.selravik.system2.data.model.dto.room.RoomDTO

/** The add flow's room picker in the compiled form ScreenContentLambda kind 8 calls (composer, changed flags). */
object RoomSelection {
    /**
     * [RoomSelectionView.RoomSelectionScreen] over [viewModel]'s rooms: back, a tapped room, "create room" and Done
     * go to the handed callbacks; Done acts only while [doneEnabled] (a room is picked).
     */
    @JvmStatic
    fun roomSelectionScreen(
        actions: DeviceSetupActions, viewModel: DeviceListViewModel, onBack: () -> Unit, onRoomClicked: (Any?) -> Unit,
        onCreateRoom: () -> Unit, onDone: () -> Unit, doneEnabled: Boolean, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        RoomSelectionView.RoomSelectionScreen(
            actions = actions,
            viewModel = viewModel,
            onBackClicked = onBack,
            onRoomClicked = { room: RoomDTO? -> onRoomClicked(room) },
            onCreateRoomClicked = onCreateRoom,
            onDoneClicked = { if (doneEnabled) onDone() },
            isShortcutMode = actions.isShortcutMode,
        )
    }
}
