package app.energy4

import app.energy.usage.ConsumptionPoint
import app.feedback.DialogError
import app.feedback.DialogState
import app.feedback.SelectionState
import app.feedback.SuccessDialogState
import app.ui.compose.SpeakerState
import com.selravik.system2.legacy_core.model.Device

// The names the outlined lambdas of EnergyStateReducer.kt read (lambdas no file reads back), in this package.

/** A point that only fills a period the data has no value for (no consumption value). */
internal val ConsumptionPoint.isVirtual: Boolean get() = value == null

/** A device's place in a name-ordered list: its shown name, case left aside. */
internal fun Device.Companion.sortKey(device: Device): String = device.displayName.lowercase()

/** The scene selection's loading flag under the name the lambda gives it. */
internal fun SelectionState.copy(isLoading: Boolean): SelectionState = copy(loading = isLoading)

/** The speaker settings' error flag (the state keeps no loading flag of its own). */
internal fun SpeakerState.copy(@Suppress("UNUSED_PARAMETER") isLoading: Boolean, isError: Boolean): SpeakerState =
    copy(isShowError = isError)

/**
 * The feedback success dialog with the dialog state set: an error's message becomes the dialog's title;
 * loading and sent keep the dialog as it is.
 */
internal fun SuccessDialogState.copy(dialog: DialogState): SuccessDialogState = when (dialog) {
    is DialogError -> SuccessDialogState(dialog.message)
    else -> this
}
