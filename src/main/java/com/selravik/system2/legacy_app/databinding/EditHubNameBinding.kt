package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selravik.system2.R

/**
 * The views of the hub name editor (R.layout.edit_hub_name): the name field and its layout, the
 * save button and the scroll view that is the layout's root. The fragment names the field, the
 * button and the scroll view text, button and scrollView; its observer and layout listener name
 * them nameInput, saveButton and scroll, so both names are given.
 */
class EditHubNameBinding(
    val root: ScrollView,
    val nameLayout: TextInputLayout,
    val nameInput: TextInputEditText,
    val saveButton: MaterialButton,
) {
    val scroll: ScrollView get() = root
    val scrollView: ScrollView get() = root
    val text: TextInputEditText get() = nameInput
    val button: MaterialButton get() = saveButton

    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): EditHubNameBinding {
            val view = inflater.inflate(R.layout.edit_hub_name, parent, attachToParent)
            return EditHubNameBinding(
                view as ScrollView,
                view.findViewById(R.id.name_layout),
                view.findViewById(R.id.name_input),
                view.findViewById(R.id.save_button),
            )
        }
    }
}
