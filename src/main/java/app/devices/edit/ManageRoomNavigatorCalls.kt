package app.devices.edit

import app.dialog.ManageRoomNavigator

/**
 * Shows the room delete confirmation (SwitchableAction, the delete mode that asks first): [onConfirm] runs the
 * deletion (UiLambda kind 12), [onDismiss] closes the dialog (DismissAction). It is the navigator's confirm
 * dialog; nothing follows a success there.
 */
fun ManageRoomNavigator.showDialog(onDismiss: () -> Any?, onConfirm: () -> Any?) =
    showConfirmDialog({ onConfirm() }, { onDismiss() }, {})
