package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.selravik.system2.R

/**
 * The views of the add-devices activity (R.layout.activity_devices_add) that the activity keeps:
 * the compose view that shows onboarding warnings as a sheet. root is the layout's FrameLayout.
 */
class ActivityDevicesAddBinding(
    val root: FrameLayout,
    val warningSheet: ComposeView,
) {
    companion object {
        /** Inflates the layout without a parent, as the activity's content view. */
        fun inflate(inflater: LayoutInflater): ActivityDevicesAddBinding {
            val view = inflater.inflate(R.layout.activity_devices_add, null, false)
            return ActivityDevicesAddBinding(view as FrameLayout, view.findViewById(R.id.devices_add_lazy_init))
        }
    }
}
