package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

/**
 * The views of the name-and-icon screen (R.layout.location_setup) that [NameAndIconFragment] binds:
 * the name field and its input layout, the save button, the icon button and the device type text.
 * root is the layout's FrameLayout.
 */
class NameAndIconBinding(
    val root: FrameLayout,
    val nameLayout: ConstraintLayout,
    val mainControl: TextInputEditText,
    val nameInputLayout: TextInputLayout,
    val actionButton: MaterialButton,
    val centerView: MaterialButton,
    val infoView: MaterialTextView,
) {
    /** The save button ([actionButton]), under the name the screen's actions (NameAndIconLambda) read. */
    val button: MaterialButton get() = actionButton

    /** The name field ([mainControl]), under the name the screen's actions read. */
    val nameInput: TextInputEditText get() = mainControl

    /** The icon button ([centerView]), under the name the screen's actions read. */
    val iconButton: MaterialButton get() = centerView
}
