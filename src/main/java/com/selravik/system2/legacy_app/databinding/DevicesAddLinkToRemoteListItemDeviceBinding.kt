package com.selravik.system2.legacy_app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * One device row under an expanded remote or sensor in the link-to-remote list
 * (R.layout.devices_add_link_to_remote_list_item_device): the device's icon and name, the offline
 * status (icon and text on their background, shown for unreachable devices), the mark shown on
 * marked devices and the row's action view. RemoteSensorViewHolder inflates one per connected
 * device and MultiTypeAdapter.bindDevice fills it.
 */
class DevicesAddLinkToRemoteListItemDeviceBinding(
    private val rootView: LinearLayout,
    val icon: AppCompatImageView,
    val nameText: MaterialTextView,
    val statusBackground: LinearLayout,
    val statusIcon: AppCompatImageView,
    val statusText: MaterialTextView,
    val markedView: AppCompatImageView,
    val actionView: MaterialButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /** Inflates the row with [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DevicesAddLinkToRemoteListItemDeviceBinding {
            val view = inflater.inflate(R.layout.devices_add_link_to_remote_list_item_device, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        fun bind(view: View): DevicesAddLinkToRemoteListItemDeviceBinding = DevicesAddLinkToRemoteListItemDeviceBinding(
            view as LinearLayout,
            view.findViewById(R.id.link_to_remote_device_icon),
            view.findViewById(R.id.link_to_remote_device_name),
            view.findViewById(R.id.link_to_remote_device_status_background),
            view.findViewById(R.id.link_to_remote_device_status_icon),
            view.findViewById(R.id.link_to_remote_device_status_text),
            view.findViewById(R.id.link_to_remote_device_marked),
            view.findViewById(R.id.link_to_remote_device_action),
        )
    }
}
