package app.rooms.state

import app.rooms.ui.DevicesViewModel

/**
 * The room screen's delete step (ActionHandler kind 4) over the room's device picker: its [viewModel] holds the
 * room's devices (uiState) and the home's rooms (homeStore), which decide the delete dialog's mode.
 */
class RoomScreenHandler(val viewModel: DevicesViewModel)
