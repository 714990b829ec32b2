package app.feedback

/**
 * The dialog the shortcut button's scene screen shows (SelectionState.dialogState): none or a
 * loading one (DefaultSceneState's states), or the success dialog with its title
 * (SuccessDialogState); DialogHost draws it.
 */
interface ActionIcon
