package app.util

import app.camera.compat.DialogBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

// The location permission dialog's views (DialogBinding.inflate, R.layout.explain_location_permission) under the
// names its steps (PermissionDialogAction) read them by.

/** The status line below the text, emptied while the location is set up and hidden on success. */
internal val DialogBinding.message: MaterialTextView
    get() = root.findViewById(R.id.dialog_message)

/** The dialog's main button ("Allow"; "OK" on success). */
internal val DialogBinding.button: MaterialButton
    get() = removeButton

internal val DialogBinding.title: MaterialTextView
    get() = titleText

internal val DialogBinding.description: MaterialTextView
    get() = bodyText
