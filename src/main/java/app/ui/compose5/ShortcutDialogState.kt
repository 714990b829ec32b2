package app.ui.compose5

import app.lanrovik.LanroVikViewModel
import app.lanrovik.NoOpSlot

/**
 * The shortcut remote screen's dialogs, as its dialog host reads SceneShortcutState.dialogState
 * (SceneComposablesKt.DialogStateHandler): none ([Hidden], the state the view model starts with), the busy dialog
 * ([Loading]) or the error dialog ([Error]).
 */
object DialogState {
    @JvmField
    val Hidden: ReassignmentStatusValue = NoOpSlot.instance

    object Loading : ReassignmentStatusValue()

    object Error : ReassignmentStatusValue()
}

/** Closes the shortcut remote screen's dialogs (the busy and the error dialog's dismiss). */
fun LanroVikViewModel.hideAllDialogs() = updateState { copy(dialogState = DialogState.Hidden) }
