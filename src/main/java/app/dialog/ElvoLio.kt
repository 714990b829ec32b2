package app.dialog

/**
 * The create-room dialog's buttons under the name the manage-room overlay builds them by (OverlayDialogContent):
 * [SwitchedAction] — (navigator, state) cancels, (state, navigator) confirms and then creates the room.
 */
typealias ElvoLio = SwitchedAction
