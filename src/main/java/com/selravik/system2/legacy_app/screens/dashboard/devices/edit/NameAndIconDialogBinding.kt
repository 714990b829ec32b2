package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.selravik.system2.R

/**
 * The views of the icon picker sheet (R.layout.dialog_name_and_icon) that [NameAndIconDialog]
 * binds: the grid of icons (value). root is the layout's FrameLayout.
 */
class NameAndIconDialogBinding(
    val root: FrameLayout,
    val value: RecyclerView,
) {
    companion object {
        /** Inflates the layout with [parent]'s layout params and binds the icon grid. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NameAndIconDialogBinding {
            val view = inflater.inflate(R.layout.dialog_name_and_icon, parent, attachToParent)
            return NameAndIconDialogBinding(view as FrameLayout, view.findViewById(R.id.name_and_icon_icons))
        }
    }
}
