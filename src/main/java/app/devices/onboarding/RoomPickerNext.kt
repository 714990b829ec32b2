package app.devices.onboarding

import app.rooms.state.CloseableViewModel
import app.rooms.ui.RoomDetailCallback

/**
 * The room device picker's Next (HubEmailVerifyScreen kind 1's row): RoomDetailCallback case 6 - with more than one
 * room the chosen devices go to the move-to-room step, otherwise the create-room dialog opens.
 */
fun CloseableViewModel.onNextClicked() = RoomDetailCallback(6, this).invoke()
