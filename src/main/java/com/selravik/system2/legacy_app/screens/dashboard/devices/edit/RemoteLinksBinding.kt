package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R
import com.selravik.system2.legacy_app.views.BlurLayout

/**
 * The views of the remote-links edit screen (R.layout.fragment_device_edit_remote_links) that
 * [DeviceEditRemoteLinksFragment] binds: the content column with the list of remotes and sensors
 * (rangeHolder) under its title (closeup) and description, and the blurred bottom bar with the save
 * button (settingsState). root is the layout's FrameLayout.
 */
class RemoteLinksBinding(
    val root: FrameLayout,
    val content: LinearLayout,
    val rangeHolder: RecyclerView,
    val blurLayout: BlurLayout,
    val settingsState: MaterialButton,
    val closeup: MaterialTextView,
    val description: MaterialTextView,
) {
    /** The blurred bottom bar, under the name the insets callback uses. */
    val callbacks: BlurLayout
        get() = blurLayout

    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RemoteLinksBinding {
            val view = inflater.inflate(R.layout.fragment_device_edit_remote_links, parent, attachToParent)
            return RemoteLinksBinding(
                view as FrameLayout,
                view.findViewById(R.id.remote_links_content),
                view.findViewById(R.id.remote_links_list),
                view.findViewById(R.id.remote_links_blur),
                view.findViewById(R.id.remote_links_save),
                view.findViewById(R.id.remote_links_title),
                view.findViewById(R.id.remote_links_description),
            )
        }
    }
}
