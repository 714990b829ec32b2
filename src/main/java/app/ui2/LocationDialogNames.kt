@file:JvmMultifileClass
@file:JvmName("LocationDialogs")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The location and trigger dialogs under the names their compiled callers use (the Java lambdas
// call LocationDialogs.showX(modifier, ..., composer, changed); the sun-trigger dialog host calls
// them with a null modifier). Each draws the dialog of LocationDialogs.kt in the same argument
// order; a null modifier is the plain Modifier. No defaults, so the compiled form keeps the
// argument list the Java callers pass.

/** The "settings needed" dialog: [goToSettings] opens the settings, [onBack] dismisses. */
@Composable
fun showSettingsDialog(modifier: Modifier?, goToSettings: () -> Unit, onBack: () -> Unit) =
    SettingsRequiredDialog(modifier ?: Modifier, goToSettings, onBack)

/** The info dialog, closed through [onBack]. */
@Composable
fun showInfoDialog(modifier: Modifier?, onBack: () -> Unit) = InfoDialog(modifier ?: Modifier, onBack)

/** The delete confirmation: [onDeleteTrigger] deletes, [onDismiss] cancels. */
@Composable
fun showDeleteConfirmDialog(modifier: Modifier?, onDeleteTrigger: () -> Unit, onDismiss: () -> Unit) =
    OverlayContent(modifier ?: Modifier, onDeleteTrigger, onDismiss)

/** The share-location dialog; [savingLocation] is passed on as ShareLocationDialog's flag (same place). */
@Composable
fun showShareLocationDialog(
    modifier: Modifier?,
    savingLocation: Boolean,
    onShareLocationClicked: () -> Unit,
    onDismiss: () -> Unit,
) = ShareLocationDialog(modifier ?: Modifier, savingLocation, onShareLocationClicked, onDismiss)

/** The go-to-settings dialog: [onGoToSettingsClicked] opens the settings, [onDismissed] closes. */
@Composable
fun showGoToSettingsDialog(modifier: Modifier?, onGoToSettingsClicked: () -> Unit, onDismissed: () -> Unit) =
    GoToSettingsDialog(modifier ?: Modifier, onGoToSettingsClicked, onDismissed)

/** The reassign confirmation: [onReassignConfirm] reassigns, [onDismissed] cancels. */
@Composable
fun showReassignConfirmDialog(modifier: Modifier?, onReassignConfirm: () -> Unit, onDismissed: () -> Unit) =
    ReassignConfirmationDialog(modifier ?: Modifier, onReassignConfirm, onDismissed)

/**
 * The sun trigger's location error: the error dialog with the location message; the OK button and
 * a tap outside call [onDismiss]. A null modifier is the plain Modifier (the dialog is a window of
 * its own, so the modifier places nothing).
 */
@Composable
fun showLocationErrorDialog(modifier: Modifier?, onDismiss: () -> Unit) =
    app.ui.compose5.ErrorDialog(message = androidx.compose.ui.res.stringResource(com.selravik.system2.R.string.sun_trigger_location_error), onDismiss = onDismiss)
