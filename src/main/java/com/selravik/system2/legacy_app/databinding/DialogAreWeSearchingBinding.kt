package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R

/**
 * The views of the still-searching sheet (R.layout.dialog_are_we_searching): its keep-searching
 * and stop-searching buttons. root is the layout's LinearLayout.
 */
class DialogAreWeSearchingBinding(
    val root: LinearLayout,
    val btnKeepSearching: MaterialButton,
    val btnStopSearching: MaterialButton,
) {
    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its buttons. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogAreWeSearchingBinding {
            val view = inflater.inflate(R.layout.dialog_are_we_searching, parent, attachToParent)
            return DialogAreWeSearchingBinding(
                view as LinearLayout,
                view.findViewById(R.id.btn_keep_searching),
                view.findViewById(R.id.btn_stop_searching),
            )
        }
    }
}
