package app.scene.edit

/**
 * Which dialog the edit scene screen shows over its content: the delete confirmation
 * ([ConnectedStatus]) or none ([DisconnectedStatus]).
 */
sealed interface EditDialogState

/** The delete confirmation is shown. */
object ConnectedStatus : EditDialogState

/** No dialog is shown. */
object DisconnectedStatus : EditDialogState
