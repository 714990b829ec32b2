package com.selravik.system2.legacy_app.utils

import app.camera.compat.DialogBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

// The location permission dialog's views (DialogBinding.inflate, R.layout.explain_location_permission) under the
// names the dialog reads them by.

/** "Allow" (the binding's confirm slot). */
internal val DialogBinding.dialogAllow: MaterialButton
    get() = removeButton

/** "Not now" (the binding's cancel slot). */
internal val DialogBinding.dialogDone: MaterialButton
    get() = cancelButton

internal val DialogBinding.dialogTitle: MaterialTextView
    get() = titleText

internal val DialogBinding.dialogText: MaterialTextView
    get() = bodyText

/** The skip button, hidden while the dialog asks for the permission. */
internal val DialogBinding.dialogSkip: MaterialButton
    get() = root.findViewById(R.id.dialog_skip)

/**
 * The user's answer in the location permission dialog, posted on the view model's status for the dialog to act on:
 * Allow gives GRANTED (the dialog closes and runs its result callback, which starts the location setup), Not now
 * gives DENIED (the dialog only closes).
 */
internal fun app.util.LocationViewModel.onPermissionDialogAction(choice: app.util.PermissionDialogChoice) {
    status.value = if (choice == app.util.PermissionDialogChoice.Allow) app.util.PermissionStatus.GRANTED else app.util.PermissionStatus.DENIED
}
