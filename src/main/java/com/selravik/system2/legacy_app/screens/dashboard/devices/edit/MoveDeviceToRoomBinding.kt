package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.BottomActionButtons

/**
 * The views of the move-device-to-room screen (R.layout.fragment_move_device_to_room) that
 * [MoveDeviceToRoomFragment] binds: the content column that is padded clear of the toolbar and the
 * buttons, the description above the room list, the room list and the bottom action buttons. root
 * is the layout's ConstraintLayout.
 */
class MoveDeviceToRoomBinding(
    val root: ConstraintLayout,
    val content: LinearLayout,
    val description: MaterialTextView,
    val recyclerView: RecyclerView,
    val buttons: BottomActionButtons,
) {
    /** The content column, under the name the padding callback uses. */
    val container: LinearLayout
        get() = content

    /** The bottom action buttons, under the name the state handler uses. */
    val bottomActionButtons: BottomActionButtons
        get() = buttons

    companion object {
        /** Inflates the layout with [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MoveDeviceToRoomBinding {
            val view = inflater.inflate(R.layout.fragment_move_device_to_room, parent, attachToParent)
            return MoveDeviceToRoomBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.move_device_content),
                view.findViewById(R.id.move_device_description),
                view.findViewById(R.id.move_device_room_list),
                view.findViewById(R.id.move_device_buttons),
            )
        }
    }
}
