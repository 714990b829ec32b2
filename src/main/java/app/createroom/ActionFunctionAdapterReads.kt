package app.createroom

import app.trigger.ui.PickerCallbacks

// The wake-up time trigger screen's buttons as ActionFunctionAdapter's kinds 3-8 call them (no site builds those
// kinds; the branches must compile). Taken from the callbacks the screen's view model has.

/** The picker's confirm: the trigger is saved. */
internal fun PickerCallbacks.onConfirm() = save()

/** The failed load's retry: the edited scene is read again. */
internal fun PickerCallbacks.onRetry() = reloadScene()

/** Skipping the step: the screen goes back without saving. */
internal fun PickerCallbacks.onSkip() = emitNavigateBack()

/** The dialog's close button: the dialog is dismissed. */
internal fun PickerCallbacks.onClose() = dismissDialog()
