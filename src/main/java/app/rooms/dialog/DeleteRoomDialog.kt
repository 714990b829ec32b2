package app.rooms.dialog

/** The delete-room dialog's state (room id, name and the mode that says what happens to its devices). */
typealias DeleteRoomDialog = app.dialog.DeleteRoomState

/** What holds the room screens' dialog state (dialogState) and hides it again. */
typealias DeleteRoomDialogController = app.dialog.ManageRoomNavigator
