package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R

/**
 * The views of the connect-in-the-Sonos-app sheet (R.layout.fragment_connect_sonos_app_dialog):
 * its open and dismiss buttons. root is the layout's LinearLayout.
 */
class FragmentConnectSonosAppDialogBinding(
    val root: LinearLayout,
    val btnOpenSonosApp: MaterialButton,
    val btnDismiss: MaterialButton,
) {
    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its buttons. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentConnectSonosAppDialogBinding {
            val view = inflater.inflate(R.layout.fragment_connect_sonos_app_dialog, parent, attachToParent)
            return FragmentConnectSonosAppDialogBinding(
                view as LinearLayout,
                view.findViewById(R.id.btn_open_sonos_app),
                view.findViewById(R.id.btn_dismiss),
            )
        }
    }
}
