package com.selravik.system2.legacy_app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of one device row in the room list of the select-devices-to-control step
 * (R.layout.device_item): selection icon, name, unreachable status, the selected set's button,
 * the divider above the row and the status composable. root is the row's LinearLayout.
 */
class DevicesAddSelectDevicesToControlListItemDeviceRoomadapter1Binding(
    val root: LinearLayout,
    val icon: AppCompatImageView,
    val nameText: MaterialTextView,
    val statusText: MaterialTextView,
    val button: MaterialButton,
    val divider: View,
    val composeView: ComposeView,
) {
    companion object {
        /** Binds the views of an already inflated device row. */
        fun bind(view: View): DevicesAddSelectDevicesToControlListItemDeviceRoomadapter1Binding =
            DevicesAddSelectDevicesToControlListItemDeviceRoomadapter1Binding(
                view as LinearLayout,
                view.findViewById(R.id.icon),
                view.findViewById(R.id.name_text),
                view.findViewById(R.id.status_text),
                view.findViewById(R.id.button),
                view.findViewById(R.id.divider),
                view.findViewById(R.id.compose_view),
            )
    }
}
