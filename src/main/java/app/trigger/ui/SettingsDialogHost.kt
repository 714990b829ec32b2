package app.trigger.ui

import app.ui2.DialogState

/**
 * The dialog the wake-up time trigger screen shows over its content (SceneState.dialogState):
 * HIDDEN (none; a new trigger starts with it and picking a time returns to it), the time picker,
 * the confirmation before the trigger is deleted, the one before unsaved changes are discarded,
 * and the info dialog.
 */
enum class SettingsDialogHost : DialogState {
    HIDDEN,
    TIME_PICKER,
    DELETE_TRIGGER,
    DISCARD,
    INFO
}
