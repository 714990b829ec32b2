package rooms

/**
 * A screen whose top bar has only a close button (deviceflow.CloseActionsHandler: its owner implements onCloseClicked),
 * under the name the dialog top bar content (SettingsScreenContent kind 8) casts to.
 */
typealias RoomDialogViewModel = deviceflow.CloseActionsHandler
