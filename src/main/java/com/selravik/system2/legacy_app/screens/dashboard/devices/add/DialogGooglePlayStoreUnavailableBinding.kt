package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R

/**
 * The views of the Play Store unavailable sheet (R.layout.dialog_google_play_store_unavailable):
 * its close button. root is the layout's LinearLayout.
 */
class DialogGooglePlayStoreUnavailableBinding(
    val root: LinearLayout,
    val buttonClose: MaterialButton,
) {
    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its button. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogGooglePlayStoreUnavailableBinding {
            val view = inflater.inflate(R.layout.dialog_google_play_store_unavailable, parent, attachToParent)
            return DialogGooglePlayStoreUnavailableBinding(view as LinearLayout, view.findViewById(R.id.play_store_unavailable_close))
        }
    }
}
