package com.selravik.system2.legacy_app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selravik.system2.R

/**
 * The views of the room colour screen's header (R.id.room_color_header in R.layout.edit_room_color):
 * the room's icon and name on the room's colour. root is the header's LinearLayout.
 */
class RoomColorHeaderBinding(
    val root: LinearLayout,
    val roomIcon: ImageView,
    val roomName: TextView,
) {
    companion object {
        fun bind(view: View): RoomColorHeaderBinding = RoomColorHeaderBinding(
            view as LinearLayout,
            view.findViewById(R.id.room_icon),
            view.findViewById(R.id.room_name),
        )
    }
}
